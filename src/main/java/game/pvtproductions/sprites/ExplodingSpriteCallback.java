/*
 * Runnable queued by ExplodingSpriteSpinAction; it calls finishMove and then onExploded on the
 * sprite reached through the spin action's parent.
 */
package game.pvtproductions.sprites;

class ExplodingSpriteCallback implements Runnable {
    final ExplodingSpriteSpinAction action;

    ExplodingSpriteCallback(ExplodingSpriteSpinAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.parent.sprite.finishMove();
        action.parent.sprite.onExploded();
    }
}
