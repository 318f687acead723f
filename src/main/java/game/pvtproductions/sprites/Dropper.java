/*
 * A sprite whose jumpTo moves it only along Y by the given distance over 1.2 seconds. The
 * DropperJumpAction it creates queues a callback on the engine that runs finishMove, which calls
 * the same cleanup series as the other moving sprites.
 */
package game.pvtproductions.sprites;

import org.andengine.b.a_2;

public class Dropper extends org.andengine.c.e.e {


    public Dropper(final float pX, final float pY, final float pWidth, final float pHeight,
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
public void jumpTo(float distance, a_2 engine)
{
    // From X and to X are both o(). Y changes by distance over 1.2 seconds.
    DropperJumpAction f=new DropperJumpAction(this, 1.2f,o(),o(),p(),p()+distance, engine);

    this.a(f);
}

}
