/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.input.a;

/** Touch event in scene coordinates. */
public class a_2 {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;

    private final int mAction;
    private final float mX;
    private final float mY;

    public a_2(int action, float x, float y) {
        mAction = action;
        mX = x;
        mY = y;
    }

    public float b() {
        return mX;
    }

    public float c() {
        return mY;
    }

    public boolean f() {
        return mAction == ACTION_DOWN;
    }

    public boolean h() {
        return mAction == ACTION_MOVE;
    }

    public boolean g() {
        return mAction == ACTION_UP;
    }
}
