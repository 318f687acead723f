/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.b.a;

/** Thrown when the regions do not fit the atlas. */
public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
