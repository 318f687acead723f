package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Vertical jump for a Dropper. It queues finishMove on the engine when a() is reached.
 */
class DropperJumpAction extends org.andengine.c.a.j {
    final Dropper dropper;
    private final a_2 engine;

    DropperJumpAction(Dropper dropper, float pDuration, float pFromX, float pToX, float pFromY, float pToY, a_2 engine) {
        super(pDuration, pFromX, pToX, pFromY, pToY);
        this.dropper = dropper;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // Queued before the super call. The cleanup timing is left to the engine.
        engine.a(new DropperJumpCallback(this));
        super.a(pItem);
    }
}
