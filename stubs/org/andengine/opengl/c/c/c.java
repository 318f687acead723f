/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.c;

/** Tiled texture region: b() and c() give one tile's size. */
public interface c extends b {
    int getTileCount();
}
