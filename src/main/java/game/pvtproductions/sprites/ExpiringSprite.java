/*
 * Sprite whose constructor passes 100 to a(). expire calls c(false) and o_(), and then D() only
 * when k() returns false.
 */
package game.pvtproductions.sprites;

import org.andengine.c.e.a_2;

public class ExpiringSprite extends a_2 {


    public ExpiringSprite(final float pX, final float pY, final float pWidth, final float pHeight,
                          final org.andengine.opengl.c.c.c pTextureRegion,
                          final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

        this.a(100L);


    }
    public void expire()
    {


        this.c(false);
        this.o_();
        if(!this.k())
            this.D();

    }


}
