/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;
import org.andengine.opengl.c.a.b.a.TextureAtlasBuilder;

/** Buildable texture atlas. */
public class c extends a_2 {
    public c(TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
        super(textureManager, width, height);
    }

    /** Builds the atlas; there are no pixels to place. */
    public void a(TextureAtlasBuilder builder) throws org.andengine.opengl.c.a.b.a.f {
    }
}
