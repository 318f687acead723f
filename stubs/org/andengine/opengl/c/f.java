/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c;

/** Texture options (filtering); without a renderer they only name the choice. */
public class f {
    public static final f b = new f();
    public static final f f = new f();
}
