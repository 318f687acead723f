package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Second stage of explodeTo. It queues the final callback on the engine.
 */
class ExplodingSpriteSpinAction extends org.andengine.c.a.k {
    final ExplodingSpriteMoveAction parent;
    private final a_2 engine;

    ExplodingSpriteSpinAction(ExplodingSpriteMoveAction parent, org.andengine.c.a.g[] pItemModifiers, a_2 engine) {
        super(pItemModifiers);
        this.parent = parent;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // Queued before the super call, so the engine decides when onExploded fires.
        engine.a(new ExplodingSpriteCallback(this));
        super.a(pItem);
    }
}
