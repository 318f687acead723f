/*
 * Runnable that PelletJumpAction queues on the engine; running it calls finishMove on that
 * action's pellet.
 */
package game.pvtproductions.sprites;

class PelletJumpCallback implements Runnable {
    final PelletJumpAction action;

    PelletJumpCallback(PelletJumpAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.pellet.finishMove();
    }
}
