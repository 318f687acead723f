package game.pvtproductions.dialogs;

import android.app.Dialog;

/**
 * Single callback for the Remove button of RemoveItemDialog.
 */
public interface RemoveItemListener {
	void onRemoveClicked(Dialog dialog);
}
