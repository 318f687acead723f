/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;

/** Texture atlas; without a renderer there is nothing to load. */
public class a_2 {
    public a_2(TextureManager textureManager, int width, int height) {
    }

    /** Loads the atlas; nothing to do without a renderer. */
    public void f() {
    }

    /** Unloads the atlas. */
    public void j() {
    }
}
