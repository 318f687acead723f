/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.b;

/** Something the engine or an entity ticks once a frame. */
public interface UpdateHandler {
    void onUpdate(float secondsElapsed);
}
