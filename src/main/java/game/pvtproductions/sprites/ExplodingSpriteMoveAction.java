/*
 * First stage of ExplodingSprite.explodeTo. When its a() is reached, it gives the sprite a new
 * ExplodingSpriteSpinAction before the super call. That action pairs a 1-second step built from 0
 * and 360 with a move from the stored from point to the stored to point.
 */
package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

class ExplodingSpriteMoveAction extends org.andengine.c.a.k {
    final ExplodingSprite sprite;
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    private final a_2 engine;

    ExplodingSpriteMoveAction(ExplodingSprite sprite, org.andengine.c.a.g[] pItemModifiers, float fromX,float toX, float fromY, float toY, a_2 engine) {
        super(pItemModifiers);
        this.sprite = sprite;
        // explodeTo passes midX as fromX and endX as toX (and the same for Y), so the second stage
        // starts at the mid point.
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.engine = engine;
    }

    @Override
    protected void a(Object pItem) {
        a((c_2) pItem);
    }

    protected void a(final c_2 pItem) {
        sprite.a(new ExplodingSpriteSpinAction(this, new org.andengine.c.a.g[] {new org.andengine.c.a.l(1,0,360),new org.andengine.c.a.j(1,fromX,toX,fromY,toY)}, engine));
        super.a(pItem);
    }
}
