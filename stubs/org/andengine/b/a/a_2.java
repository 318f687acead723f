/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.a;

/** Camera: the visible area in scene coordinates, and its HUD. */
public class a_2 {
    private final float mWidth;
    private final float mHeight;
    private org.andengine.b.a.a.a mHud;

    /**
     * x and y are dropped, unlike AndEngine's Camera, which keeps them.
     */
    public a_2(float x, float y, float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void a(org.andengine.b.a.a.a hud) {
        mHud = hud;
    }

    public org.andengine.b.a.a.a i() {
        return mHud;
    }
}
