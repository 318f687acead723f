/*
 * Callbacks that WinDialog invokes on cancel and for its single button, which means next or
 * restart, passing the dialog itself.
 */
package game.pvtproductions.dialogs;

import android.app.Dialog;

public interface WinListener {
	
	void onDismissed(Dialog dialog);
	void onNextClicked(Dialog dialog);
	void onRestartClicked(Dialog dialog);

}
