/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.c;

/** A region cut into columns and rows of equal tiles. */
public class TiledTextureRegion extends d implements c {
    private final int mTileCount;

    public TiledTextureRegion(float width, float height, int columns, int rows) {
        super(width / columns, height / rows);
        mTileCount = columns * rows;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }
}
