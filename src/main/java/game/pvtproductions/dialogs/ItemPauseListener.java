/*
 * Single callback that ItemPauseDialog invokes when its continue button is pressed, passing the
 * dialog itself.
 */
package game.pvtproductions.dialogs;

import android.app.Dialog;

public interface ItemPauseListener {
	void onItemContinueClicked(Dialog dialog);	
}
