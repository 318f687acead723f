/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Repeats its modifier for ever. */
public class i extends Modifier {
    private final Modifier mModifier;

    public i(g modifier) {
        super(0);
        mModifier = (Modifier) modifier;
    }

    @Override
    public float onUpdate(float secondsElapsed, Entity entity) {
        float used = mModifier.onUpdate(secondsElapsed, entity);
        if (mModifier.isDone()) {
            mModifier.restart();
        }
        return secondsElapsed;
    }
}
