/*
 * Callbacks that GameOverDialog invokes for its store and play-again buttons and on cancel, each
 * passing the dialog itself.
 */
package game.pvtproductions.dialogs;

import android.app.Dialog;

public interface GameOverListener {
	
	void onStoreClicked(Dialog dialog);
	void onPlayAgainClicked(Dialog dialog);
	void onDismissed(Dialog dialog);

}
