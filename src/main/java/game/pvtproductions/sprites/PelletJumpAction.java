package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Vertical jump for a Pellet. It hands a finishMove callback to the engine when a() is reached.
 */
class PelletJumpAction extends org.andengine.c.a.j {
    final Pellet pellet;
    private final a_2 engine;

    PelletJumpAction(Pellet pellet, float pDuration, float pFromX, float pToX, float pFromY, float pToY, a_2 engine) {
        super(pDuration, pFromX, pToX, pFromY, pToY);
        this.pellet = pellet;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // The callback is handed over before the super call, and the engine decides when cleanup runs.
        engine.a(new PelletJumpCallback(this));
        super.a(pItem);
    }
}
