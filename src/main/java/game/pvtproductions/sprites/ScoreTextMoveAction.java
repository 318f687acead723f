package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

/**
 * Move for a ScoreText. It queues finishText on call when a() is reached.
 */
class ScoreTextMoveAction extends org.andengine.c.a.j {
    final ScoreText text;
    private final a_2 call;

    ScoreTextMoveAction(ScoreText text, float pDuration, float pFromX, float pToX, float pFromY, float pToY, a_2 call) {
        super(pDuration, pFromX, pToX, pFromY, pToY);
        this.text = text;
        this.call = call;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        // Queued before the super call, so call decides when the text is removed.
        call.a(new ScoreTextCallback(this));
        super.a(pItem);
    }
}
