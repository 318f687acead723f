/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.e;

import org.andengine.opengl.c.c.c;

/** Tiled sprite: shows one tile (frame) of a tiled region. */
public class f extends e {
    private final int mTileCount;
    private int mTileIndex;

    public f(float x, float y, float width, float height, c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, region, vertexBufferObjectManager);
        mTileCount = region.getTileCount();
    }

    public void a(int tileIndex) {
        mTileIndex = tileIndex;
    }

    public int f() {
        return mTileIndex;
    }

    public int getTileCount() {
        return mTileCount;
    }
}
