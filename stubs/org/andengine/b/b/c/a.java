/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.b.c;

/** Timer callback. */
public interface a {
    void a(b timerHandler);
}
