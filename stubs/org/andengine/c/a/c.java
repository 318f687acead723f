/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

/** Control points and tension of a spline move. */
public class c {
    final float[] mX;
    final float[] mY;
    final float mTension;

    public c(int count, float tension) {
        mX = new float[count];
        mY = new float[count];
        mTension = tension;
    }

    public void a(int index, float x, float y) {
        mX[index] = x;
        mY[index] = y;
    }
}
