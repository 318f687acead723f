/*
 * Runnable that ScoreTextMoveAction queues on the engine; running it calls finishText on that
 * action's text.
 */
package game.pvtproductions.sprites;

class ScoreTextCallback implements Runnable {
    final ScoreTextMoveAction action;

    ScoreTextCallback(ScoreTextMoveAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.text.finishText();
    }
}
