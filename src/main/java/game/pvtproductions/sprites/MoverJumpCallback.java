/*
 * Runnable that MoverJumpAction queues on the engine; running it calls finishMove on that action's
 * mover.
 */
package game.pvtproductions.sprites;

class MoverJumpCallback implements Runnable {
    final MoverJumpAction action;

    MoverJumpCallback(MoverJumpAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.mover.finishMove();
    }
}
