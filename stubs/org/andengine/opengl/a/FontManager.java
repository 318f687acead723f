/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.a;

/** Font manager; fonts need no managing without a renderer. */
public class FontManager {
}
