/*
 * Relays each checked-state change of PauseDialog's arrow toggle to the dialog's PauseListener as
 * onArrowToggled, passing the new state.
 */
package game.pvtproductions.dialogs;

import android.widget.CompoundButton;

class PauseArrowToggleListener implements CompoundButton.OnCheckedChangeListener {

	final PauseDialog dialog;

	PauseArrowToggleListener(PauseDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(!isChecked) {
			// The listener is read from the dialog at the moment of each change, so it has to be
			// set before the user touches the toggle.
			dialog.listener.onArrowToggled(dialog, false);
		}else {
			dialog.listener.onArrowToggled(dialog, true);
		}
		
	}

}
