/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.a;

/** A font. */
public interface e {
    float getSize();
}
