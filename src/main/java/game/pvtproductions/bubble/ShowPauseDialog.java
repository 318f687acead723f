/*
 * Runnable that shows the pause dialog held by the BaseScene. On the first run it creates the
 * dialog with the restart animation style and registers the scene as its listener.
 */
package game.pvtproductions.bubble;

import android.content.Context;

class ShowPauseDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    ShowPauseDialog(BaseScene owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        // The dialog is reused across runs, so it keeps the context from the first run.
        if (owner.pauseDialog == null) {
            owner.pauseDialog = new game.pvtproductions.dialogs.PauseDialog(context);
            owner.pauseDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.pauseDialog.setListener(owner);
        }
        if (!owner.pauseDialog.isShowing()) {
            owner.pauseDialog.show();
        }
    }
}
