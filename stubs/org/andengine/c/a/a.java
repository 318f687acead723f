/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Tweens the alpha from one value to another. */
public class a extends Modifier {
    private final float mFrom;
    private final float mTo;

    public a(float duration, float from, float to) {
        super(duration);
        mFrom = from;
        mTo = to;
    }

    @Override
    protected void apply(Entity entity, float percent) {
        entity.e(mFrom + (mTo - mFrom) * percent);
    }
}
