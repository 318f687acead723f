package game.pvtproductions.bubble;

import game.pvtproductions.sprites.ExpiringSprite;

/**
 * The task to expire a sprite.
 * 
 * 
 */
class CallbackTask implements Runnable {
    /**
     * The parent loading handler.
     */
    final LoadCallback parent;

    private final ExpiringSprite callback;

    CallbackTask(final LoadCallback call, final ExpiringSprite c) {
        parent = call;
        callback = c;
    }

    @Override
    public void run() {
        callback.expire();
    }
}
