/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.b.a;

import org.andengine.b.b.UpdateHandler;
import org.andengine.c.Entity;

/** Velocity handler: moves its entity by its velocity, in pixels a second. */
public class a implements UpdateHandler {
    private final Entity mEntity;
    private float mVelocityX;
    private float mVelocityY;

    public a(Entity entity) {
        mEntity = entity;
    }

    public void a(float velocityX, float velocityY) {
        mVelocityX = velocityX;
        mVelocityY = velocityY;
    }

    public void b(float velocityX) {
        mVelocityX = velocityX;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        mEntity.b(mEntity.o() + mVelocityX * secondsElapsed, mEntity.p() + mVelocityY * secondsElapsed);
    }
}
