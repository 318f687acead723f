/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.e.d;

/** Colour, red, green and blue from 0 to 1. */
public class a {
    public static final a a = new a(1, 1, 1);

    public a(float red, float green, float blue) {
    }
}
