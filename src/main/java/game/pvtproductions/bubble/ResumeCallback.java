package game.pvtproductions.bubble;

import org.andengine.c.a.b;
import org.andengine.c.a.c;
import org.andengine.c.c_2;

/**
 * The callback to load the next ball.
 * 
 */
class ResumeCallback extends b {
    
    /**
     * The parent scene.
     */
    final GameScene owner;

    /**
     * Creates a loading interval for loading the next ball.
     * 
     * @param scn
     *            The parent scene
     * @param dur
     *            The duration of the interval
     * @param callback
     *            The handler for this interval
     */
    ResumeCallback(final GameScene scn, final float dur,
            final c callback) {
        super(dur, callback);
        owner = scn;
    }

    @Override
    protected void a(final Object pEntity) {
        // The engine passes an untyped entity, which is cast before handling.
        onFinished((c_2) pEntity);
    }

    /**
     * When the wait ends, the next ball moves into the loaded slot and aiming is turned back on,
     * before the base callback runs.
     */
    protected void onFinished(final c_2 pEntity) {
        owner.loadedBall.c(false);
        owner.loadedBall.a(owner.nextBall.f());
        owner.aimBall.c(true);
        super.a(pEntity);
    }
}
