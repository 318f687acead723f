/*
 * Runnable that shows the item message dialog held by the BaseScene. On the first run it creates
 * the dialog with the given context and message, sets the restart animation style and registers
 * the scene as its listener.
 */
package game.pvtproductions.bubble;

import android.content.Context;

class ShowMessageDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    private final String message;

    ShowMessageDialog(BaseScene owner, Context context, String message) {
        this.owner = owner;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog is created only once. A later run with a different message reuses the
        // existing dialog, which keeps the first message.
        if (owner.itemPauseDialog == null) {
            owner.itemPauseDialog = new game.pvtproductions.dialogs.ItemPauseDialog(
                    context, message);
            owner.itemPauseDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.itemPauseDialog.setListener(owner);
        }
        // The isShowing check keeps a repeated run from calling show() on a dialog that is already
        // open.
        if (!owner.itemPauseDialog.isShowing()) {
            owner.itemPauseDialog.show();
        }
    }

}
