package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Groups the move and scale for a Mover and queues its cleanup on the engine.
 */
class MoverJumpAction extends org.andengine.c.a.k {
    final Mover mover;
    private final a_2 engine;

    MoverJumpAction(Mover mover, org.andengine.c.a.g[] pItemModifiers, a_2 engine) {
        super(pItemModifiers);
        this.mover = mover;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // The callback is queued before the super call, so the engine controls when finishMove runs.
        engine.a(new MoverJumpCallback(this));
        super.a(pItem);
    }
}
