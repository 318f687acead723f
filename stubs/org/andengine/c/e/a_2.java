/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.e;

import org.andengine.opengl.c.c.c;

/** Animated sprite: steps through its tiles, each shown for its duration. */
public class a_2 extends f {
    private long[] mDurations;
    private int mFirstTile;
    private int mLastTile;
    private boolean mLoop;
    private float mFrameTime;
    private boolean mAnimating;

    public a_2(float x, float y, float width, float height, c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, region, vertexBufferObjectManager);
    }

    public void a(long frameDurationMillis) {
        long[] durations = new long[getTileCount()];
        java.util.Arrays.fill(durations, frameDurationMillis);
        a(durations, 0, getTileCount() - 1, true);
    }

    /**
     * Unlike AndEngine, which throws when the number of durations does not match the tile range,
     * this stub accepts any array and keeps it as given.
     */
    public void a(long[] durations, int firstTile, int lastTile, boolean loop) {
        mDurations = durations;
        mFirstTile = firstTile;
        mLastTile = lastTile;
        mLoop = loop;
        mFrameTime = 0;
        mAnimating = true;
        a(firstTile);
    }

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        if (!mAnimating) {
            return;
        }
        mFrameTime += secondsElapsed;
        while (mAnimating && mFrameTime * 1000 >= Math.max(1L, mDurations[f() - mFirstTile])) {
            mFrameTime -= Math.max(1L, mDurations[f() - mFirstTile]) / 1000f;
            if (f() < mLastTile) {
                a(f() + 1);
            } else if (mLoop) {
                a(mFirstTile);
            } else {
                mAnimating = false;
            }
        }
    }
}
