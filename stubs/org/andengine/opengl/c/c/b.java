/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.c;

/** Texture region: b() is the width, c() the height. */
public interface b {
    float b();

    float c();
}
