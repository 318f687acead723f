/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.a;

/** Entity modifier. */
public interface g {
}
