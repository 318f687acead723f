/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.b.a;

/** Places the regions on an atlas. */
public interface TextureAtlasBuilder {
}
