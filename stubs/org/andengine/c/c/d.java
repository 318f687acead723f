/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.c;

/** Touch area. */
public interface d {
    boolean contains(float sceneX, float sceneY);

    boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
