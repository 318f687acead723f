package game.pvtproductions.bubble;

import android.content.Context;

/**
 * Runnable for owner.winDialog. Score and won are fixed when the runnable is built, and unlike
 * ShowResultDialog there is no branch that refreshes a reused dialog.
 */
class ShowWinDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    private final int score;

    private final boolean won;

    ShowWinDialog(BaseScene owner, Context context, int score,
            boolean won) {
        this.owner = owner;
        this.context = context;
        this.score = score;
        this.won = won;
    }

    @Override
    public void run() {
        // The score and the won flag are taken only when the dialog is first created. A reused
        // dialog keeps its first values.
        if (owner.winDialog == null) {
            owner.winDialog = new game.pvtproductions.dialogs.WinDialog(
                    context, score, won);
            owner.winDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.winDialog.setListener(owner);
        }
        // The check stops a second show call while the dialog is on screen.
        if (!owner.winDialog.isShowing()) {
            owner.winDialog.show();
        }
    }

}
