package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Second stage of explodeTo. It queues the final callback on call.
 */
class ExplodingSpriteSpinAction extends org.andengine.c.a.k {
    final ExplodingSpriteMoveAction parent;
    private final a_2 call;

    ExplodingSpriteSpinAction(ExplodingSpriteMoveAction parent, org.andengine.c.a.g[] pItemModifiers, a_2 call) {
        super(pItemModifiers);
        this.parent = parent;
        this.call = call;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // Queued before the super call, so call decides when onExploded fires.
        call.a(new ExplodingSpriteCallback(this));
        super.a(pItem);
    }
}
