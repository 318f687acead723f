/*
 * On finish, posts a CallbackTask for its sprite to the engine through a(), then runs the
 * superclass finish with the same entity.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.sprites.ExpiringSprite;

import org.andengine.c.a.g;
import org.andengine.c.a.k;
import org.andengine.c.c_2;

class ExpiryChain extends k {

    /**
     * The parent scene.
     */
    final GameScene owner;
    private final ExpiringSprite sprite;

    ExpiryChain(final GameScene scn, final g[] modifierList,
            final ExpiringSprite sprite) {
        super(modifierList);
        owner = scn;
        this.sprite = sprite;
    }

    @Override
    protected void a(final Object pEntity) {
        onFinished((c_2) pEntity);
    }

    protected void onFinished(final c_2 pEntity) {
        // The task is posted before super.a(pEntity) runs, so the sprite's expiry is queued with
        // the engine rather than called inline.
        owner.resources.engine.a(new CallbackTask(this, sprite));
        super.a(pEntity);
    }
}
