/*
 * Runnable that shows the result dialog held by the BaseScene. On the first run it creates the
 * dialog from all the stored values. On later runs it updates the existing dialog, then shows it
 * if it is not already open.
 */
package game.pvtproductions.bubble;

import android.content.Context;

class ShowResultDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    private final String message;

    private final int score;

    private final int highScore;

    private final boolean gameOver;

    private final boolean nextEnabled;

    private final boolean retryEnabled;

    ShowResultDialog(BaseScene owner, Context context, String message,
            int score, int highScore, boolean gameOver, boolean nextEnabled,
            boolean retryEnabled) {
        this.owner = owner;
        this.context = context;
        this.message = message;
        this.score = score;
        this.highScore = highScore;
        this.gameOver = gameOver;
        this.nextEnabled = nextEnabled;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public void run() {
        // On reuse only score, highScore, message and gameOver (passed to setWon) are updated.
        // nextEnabled, retryEnabled and context keep the values from the first creation.
        if (owner.gameOverDialog == null) {
            owner.gameOverDialog = new game.pvtproductions.dialogs.GameOverDialog(
                    context, message, score, highScore, gameOver, nextEnabled, retryEnabled);
            owner.gameOverDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.gameOverDialog.setListener(owner);
        } else {
            // reuse the dialog with the new values
            owner.gameOverDialog.setScore(score);
            owner.gameOverDialog.setHighScore(highScore);
            owner.gameOverDialog.setWon(gameOver);
            owner.gameOverDialog.setStatus(message);
        }
        if (!owner.gameOverDialog.isShowing()) {
            owner.gameOverDialog.show();
        }
    }
}
