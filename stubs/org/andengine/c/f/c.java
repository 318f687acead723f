/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.f;

/** Text options: the alignment. */
public class c {
    private final org.andengine.e.b_2 mAlign;

    public c(org.andengine.e.b_2 align) {
        mAlign = align;
    }
}
