/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c;

/** Texture manager; textures need no managing without a renderer. */
public class TextureManager {
}
