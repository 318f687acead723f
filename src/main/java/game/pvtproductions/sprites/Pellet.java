/*
 * A sprite that moves along Y only, by a distance, over 1.2 seconds. Its PelletJumpAction hands
 * the engine a callback that runs finishMove.
 */
package game.pvtproductions.sprites;

import java.util.Random;

import org.andengine.b.a_2;

public class Pellet extends org.andengine.c.e.f {


    public Pellet(final float pX, final float pY, final float pWidth, final float pHeight,
                     final org.andengine.opengl.c.c.c pTextureRegion,
                     final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

        // nextInt(2) gives 0 or 1, so each pellet passes one of two values to a().
        Random rand = new Random();
        int randomNum = rand.nextInt(2);
        a(randomNum);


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
    PelletJumpAction f=new PelletJumpAction(this, 1.2f,o(),o(),p(),p()+distance, engine);

    this.a(f);
}

}
