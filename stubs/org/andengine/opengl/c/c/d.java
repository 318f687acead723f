/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.c;

/** Texture region of a given pixel size. */
public class d implements b {
    private final float mWidth;
    private final float mHeight;

    public d(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public float b() {
        return mWidth;
    }

    @Override
    public float c() {
        return mHeight;
    }
}
