/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Moves from one point to another. */
public class j extends Modifier {
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;

    public j(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration);
        mFromX = fromX;
        mToX = toX;
        mFromY = fromY;
        mToY = toY;
    }

    @Override
    protected void apply(Entity entity, float percent) {
        entity.b(mFromX + (mToX - mFromX) * percent, mFromY + (mToY - mFromY) * percent);
    }
}
