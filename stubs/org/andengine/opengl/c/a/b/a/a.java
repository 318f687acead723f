/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.b.a;

/** Atlas builder with its border and spacings; there are no pixels to place. */
public class a implements TextureAtlasBuilder {
    public a(int sourceSpacing, int sourcePadding, int atlasPadding) {
    }
}
