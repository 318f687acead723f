/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.e;

import org.andengine.c.Entity;
import org.andengine.opengl.c.c.b;

/** Sprite: an entity drawn from a texture region. */
public class e extends Entity {
    public e(float x, float y, float width, float height, b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height);
    }

    public e(float x, float y, b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, region.b(), region.c(), region, vertexBufferObjectManager);
    }
}
