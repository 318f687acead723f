/*
 * Relays each checked-state change of PauseDialog's sound toggle to the dialog's PauseListener as
 * onSoundToggled, passing the new state.
 */
package game.pvtproductions.dialogs;

import android.widget.CompoundButton;

class PauseSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
	final PauseDialog dialog;
	
	PauseSoundToggleListener(PauseDialog dialog)
	{
		super();
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(!isChecked) {
			// The listener is read from the dialog when the change happens, so it must already be
			// set by then.
			dialog.listener.onSoundToggled(dialog, false);
		}else {
			dialog.listener.onSoundToggled(dialog, true);
		}
		
	}

}
