/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;
import org.andengine.c.c_2;

/**
 * Common modifier base: tweens over its duration, ends on its exact end value, then calls its
 * finish hook a(Object) once, which hands on to a(c_2).
 */
public class Modifier implements g {
    protected final float mDuration;
    private float mElapsed;
    private boolean mDone;

    protected Modifier(float duration) {
        mDuration = duration;
    }

    static Modifier[] all(g[] modifiers) {
        Modifier[] all = new Modifier[modifiers.length];
        for (int i = 0; i < modifiers.length; i++) {
            all[i] = (Modifier) modifiers[i];
        }
        return all;
    }

    public boolean isDone() {
        return mDone;
    }

    public void restart() {
        mElapsed = 0;
        mDone = false;
    }

    /** Advances by up to secondsElapsed and returns the time it used. */
    public float onUpdate(float secondsElapsed, Entity entity) {
        if (mDone) {
            return 0;
        }
        float used = Math.min(secondsElapsed, mDuration - mElapsed);
        mElapsed += used;
        boolean end = mElapsed >= mDuration;
        apply(entity, end || mDuration <= 0 ? 1 : mElapsed / mDuration);
        if (end) {
            mDone = true;
            a((Object) entity);
        }
        return used;
    }

    /** Sets the entity to the value at this share of the duration. */
    protected void apply(Entity entity, float percent) {
    }

    protected void a(Object item) {
        a((c_2) item);
    }

    protected void a(c_2 item) {
    }
}
