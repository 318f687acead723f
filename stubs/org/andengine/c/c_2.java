/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c;

/** Anything that can be attached to the entity tree. */
public interface c_2 {
}
