/*
 * Runnable that TileJumpAction queues on the engine; running it calls settle on that action's
 * tile.
 */
package game.pvtproductions.sprites;

class TileJumpCallback implements Runnable {
    final TileJumpAction action;

    TileJumpCallback(TileJumpAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.tile.settle();
    }
}
