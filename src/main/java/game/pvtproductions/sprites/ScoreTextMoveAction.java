package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Move for a ScoreText. It queues finishText on the engine when a() is reached.
 */
class ScoreTextMoveAction extends org.andengine.c.a.j {
    final ScoreText text;
    private final a_2 engine;

    ScoreTextMoveAction(ScoreText text, float pDuration, float pFromX, float pToX, float pFromY, float pToY, a_2 engine) {
        super(pDuration, pFromX, pToX, pFromY, pToY);
        this.text = text;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // Queued before the super call, so the engine decides when the text is removed.
        engine.a(new ScoreTextCallback(this));
        super.a(pItem);
    }
}
