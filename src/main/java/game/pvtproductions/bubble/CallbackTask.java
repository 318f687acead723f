package game.pvtproductions.bubble;

import game.pvtproductions.sprites.ExpiringSprite;

/**
 * The task to expire a sprite.
 * 
 * 
 */
class CallbackTask implements Runnable {
    /**
     * The chain that posted this task.
     */
    final ExpiryChain parent;

    private final ExpiringSprite sprite;

    CallbackTask(final ExpiryChain chain, final ExpiringSprite sprite) {
        parent = chain;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        sprite.expire();
    }
}
