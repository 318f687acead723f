/*
 * Runnable that shows the remove-item dialog held by the BaseScene. On the first run it creates
 * the dialog with the given context and message, sets the restart animation style and registers
 * the scene as its listener.
 */
package game.pvtproductions.bubble;

import android.content.Context;

class ShowRemoveItemDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    private final String message;

    ShowRemoveItemDialog(BaseScene owner, Context context, String message) {
        this.owner = owner;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog is created only once. A later run with another message reuses it unchanged,
        // and isShowing stops a second show().
        if (owner.removeItemDialog == null) {
            owner.removeItemDialog = new game.pvtproductions.dialogs.RemoveItemDialog(
                    context, message);
            owner.removeItemDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.removeItemDialog.setListener(owner);
        }
        if (!owner.removeItemDialog.isShowing()) {
            owner.removeItemDialog.show();
        }
    }
}
