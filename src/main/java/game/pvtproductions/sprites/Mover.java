/*
 * A sprite showing the frame variant it is given. jumpTo groups a 1.2-second move along Y by the
 * distance with a 1.2 step built from 0.5 and 2.5 in a MoverJumpAction. That action queues
 * finishMove on the engine.
 */
package game.pvtproductions.sprites;

import org.andengine.b.a_2;

public class Mover extends org.andengine.c.e.f {


    public Mover(final float pX, final float pY, final float pWidth, final float pHeight,
                 final org.andengine.opengl.c.c.c pTextureRegion,
                 final org.andengine.opengl.d.e pVertexBufferObjectManager, int variant) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        a(variant); }




 final void finishMove() {
        v();
        u();
        this.d(true);
        this.o_();
        if(!this.k())
            this.D();
    }
public void jumpTo(float distance, a_2 engine)
{
    MoverJumpAction f=new MoverJumpAction(this, new org.andengine.c.a.g[] {new org.andengine.c.a.j(1.2f,o(),o(),p(),p()+distance), new org.andengine.c.a.m(1.2f,0.5f,2.5f)}, engine);

    this.a(f);
}

}
