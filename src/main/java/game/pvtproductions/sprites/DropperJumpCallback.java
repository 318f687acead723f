/*
 * Runnable that DropperJumpAction queues on the engine; running it calls finishMove on that
 * action's dropper.
 */
package game.pvtproductions.sprites;

class DropperJumpCallback implements Runnable {
    final DropperJumpAction action;

    DropperJumpCallback(DropperJumpAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.dropper.finishMove();
    }
}
