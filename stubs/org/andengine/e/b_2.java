/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.e;

/** Horizontal text alignment. */
public enum b_2 {
    LEFT, CENTER, RIGHT
}
