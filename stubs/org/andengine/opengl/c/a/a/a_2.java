/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;

/** Texture atlas; loading and unloading are bookkeeping without a renderer. */
public class a_2 {
    private boolean mLoaded;

    public a_2(TextureManager textureManager, int width, int height) {
    }

    public void f() {
        mLoaded = true;
    }

    public void j() {
        mLoaded = false;
    }

    public boolean isLoaded() {
        return mLoaded;
    }
}
