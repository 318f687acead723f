package game.pvtproductions.dialogs;

import android.app.Dialog;

/**
 * A PauseListener will handle events triggered in the Pause dialog.
 * 
 */
public interface PauseListener {

	/**
	 * Called with the new switch state; storing the preference is left to the implementer.
	 */
	void onSoundToggled(Dialog dialog, boolean on);
	void onArrowToggled(Dialog dialog, boolean on);
	
	void onContinueClicked(Dialog dialog);
	void onHomeClicked(Dialog dialog);
	
}
