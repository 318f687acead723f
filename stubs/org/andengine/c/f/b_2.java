/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.f;

import org.andengine.c.Entity;
import org.andengine.opengl.a.e;

/** Text: its size follows its characters and the font size. */
public class b_2 extends Entity {
    private final e mFont;
    private CharSequence mText;
    private org.andengine.e.d.a mColor = org.andengine.e.d.a.a;

    public b_2(float x, float y, e font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, font, text, text.length(), new c(org.andengine.e.b_2.LEFT), vertexBufferObjectManager);
    }

    public b_2(float x, float y, e font, CharSequence text, int capacity, c options,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, 0, 0);
        mFont = font;
        a(text);
    }

    /**
     * Here the width is 0.6 of the font size per character and the capacity is ignored, whereas
     * AndEngine measures the glyphs and throws when the text goes past its capacity.
     */
    public void a(CharSequence text) {
        mText = text;
        mWidth = text.length() * mFont.getSize() * 0.6f;
        mHeight = mFont.getSize();
    }

    public CharSequence getText() {
        return mText;
    }

    public void a(org.andengine.e.d.a color) {
        mColor = color;
    }

    public float G() {
        return mWidth * getScale();
    }

    public float H() {
        return mHeight * getScale();
    }
}
