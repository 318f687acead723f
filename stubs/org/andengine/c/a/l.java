/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Tweens the rotation from one value to another. */
public class l extends Modifier {
    private final float mFrom;
    private final float mTo;

    public l(float duration, float from, float to) {
        super(duration);
        mFrom = from;
        mTo = to;
    }

    @Override
    protected void apply(Entity entity, float percent) {
        entity.c(mFrom + (mTo - mFrom) * percent);
    }
}
