/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.a;

/** Font from a TrueType asset at a size. */
public class a_2 implements e {
    private final float mSize;

    public a_2(float size, int color) {
        mSize = size;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    /** Loads the glyph texture; nothing to do without a renderer. */
    public void d() {
    }
}
