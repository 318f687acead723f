/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Runs its modifiers together; done when all are. */
public class k extends Modifier {
    private final Modifier[] mModifiers;

    public k(g... modifiers) {
        super(0);
        mModifiers = all(modifiers);
    }

    @Override
    public void restart() {
        super.restart();
        for (Modifier modifier : mModifiers) {
            modifier.restart();
        }
    }

    @Override
    public float onUpdate(float secondsElapsed, Entity entity) {
        float used = 0;
        boolean all = true;
        for (Modifier modifier : mModifiers) {
            used = Math.max(used, modifier.onUpdate(secondsElapsed, entity));
            all &= modifier.isDone();
        }
        if (all && !isDone()) {
            super.onUpdate(0, entity);
        }
        return used;
    }
}
