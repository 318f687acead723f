/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.d;

/** Vertex buffer manager; without a renderer there are no buffers to keep. */
public class e {
    /** Frees the buffers. */
    public void c() {
    }
}
