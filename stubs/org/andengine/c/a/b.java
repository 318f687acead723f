/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

import org.andengine.c.Entity;

/** Moves through the control points along a cardinal spline, each segment an equal time. */
public class b extends Modifier {
    private final c mConfig;

    public b(float duration, c config) {
        super(duration);
        mConfig = config;
    }

    @Override
    protected void apply(Entity entity, float percent) {
        int last = mConfig.mX.length - 1;
        if (last < 1) {
            entity.b(mConfig.mX[0], mConfig.mY[0]);
            return;
        }
        float t = percent * last;
        int i = Math.min((int) t, last - 1);
        float u = t - i;
        entity.b(point(mConfig.mX, i, u), point(mConfig.mY, i, u));
    }

    private float point(float[] v, int i, float u) {
        int last = v.length - 1;
        float p0 = v[Math.max(i - 1, 0)];
        float p1 = v[i];
        float p2 = v[i + 1];
        float p3 = v[Math.min(i + 2, last)];
        float s = (1 - mConfig.mTension) / 2;
        float m1 = s * (p2 - p0);
        float m2 = s * (p3 - p1);
        float u2 = u * u;
        float u3 = u2 * u;
        return (2 * u3 - 3 * u2 + 1) * p1 + (u3 - 2 * u2 + u) * m1 + (-2 * u3 + 3 * u2) * p2 + (u3 - u2) * m2;
    }
}
