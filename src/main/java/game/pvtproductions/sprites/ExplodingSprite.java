/*
 * Abstract sprite whose explodeTo runs in two stages after calling prepareExplosion. The first
 * 0.75 stage groups a change built from 0.5 and 1.2 with a move from the current place to (midX,
 * midY). ExplodingSpriteMoveAction then adds a 1-second stage that goes from mid to end, and
 * ExplodingSpriteCallback finally calls finishMove and then onExploded.
 */
package game.pvtproductions.sprites;

import org.andengine.b.a_2;

public abstract class ExplodingSprite extends org.andengine.c.e.e {


    public ExplodingSprite(final float pX, final float pY, final float pWidth, final float pHeight,
                     final org.andengine.opengl.c.c.b pTextureRegion,
                     final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);



    }
    final void finishMove() {
        v();
        u();
        this.d(true);
        this.o_();
        if(!this.k())
            this.D();

    }


    public abstract void onExploded();
    // moves to (midX, midY) while scaling, then spins on to (endX, endY)
    public void explodeTo(float midX, float midY, float endX, float endY, a_2 engine)
    { prepareExplosion();
        ExplodingSpriteMoveAction f=new ExplodingSpriteMoveAction(this, new org.andengine.c.a.g[] {new org.andengine.c.a.m(0.75f,0.5f,1.2f),new org.andengine.c.a.j(0.75f,o(),midX,p(),midY)}, midX, endX, midY, endY,engine);
        this.a(f);}
    public abstract void prepareExplosion();
}
