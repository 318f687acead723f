package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Vertical jump for a Tile. Once the jump reaches a(), it hands a settle callback to the engine.
 */
class TileJumpAction extends org.andengine.c.a.j {
    final Tile tile;
    private final a_2 engine;

    TileJumpAction(Tile tile, float pDuration, float pFromX, float pToX, float pFromY, float pToY, a_2 engine) {
        super(pDuration, pFromX, pToX, pFromY, pToY);
        this.tile = tile;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // The callback goes to the engine before the super call runs, and the engine decides when settle
        // happens.
        engine.a(new TileJumpCallback(this));
        super.a(pItem);
    }
}
