/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Runs its modifiers one after another. */
public class n extends Modifier {
    private final Modifier[] mModifiers;
    private int mCurrent;

    public n(g... modifiers) {
        super(0);
        mModifiers = all(modifiers);
    }

    @Override
    public void restart() {
        super.restart();
        mCurrent = 0;
        for (Modifier modifier : mModifiers) {
            modifier.restart();
        }
    }

    @Override
    public float onUpdate(float secondsElapsed, Entity entity) {
        float used = 0;
        while (mCurrent < mModifiers.length) {
            used += mModifiers[mCurrent].onUpdate(secondsElapsed - used, entity);
            if (!mModifiers[mCurrent].isDone()) {
                return used;
            }
            mCurrent++;
        }
        if (!isDone()) {
            super.onUpdate(0, entity);
        }
        return used;
    }
}
