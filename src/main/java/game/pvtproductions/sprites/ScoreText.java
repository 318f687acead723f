/*
 * Text whose moveUp moves it riseDistance (50) toward smaller Y over 1.2 seconds while keeping its
 * X. ScoreTextMoveAction then queues finishText on the engine. Unlike the sprites' cleanup,
 * finishText calls D() without checking k().
 */
package game.pvtproductions.sprites;

import org.andengine.b.a_2;
import org.andengine.c.f.b_2;

public class ScoreText extends b_2{

	float riseDistance=50;
	public ScoreText(final float pX, final float pY, final org.andengine.opengl.a.e pFont, final CharSequence pText,
            final int capacity, final org.andengine.c.f.c pTextOptions,
            final org.andengine.opengl.d.e pVertexBufferObjectManager){
                super(pX, pY, pFont, pText, capacity,pTextOptions, pVertexBufferObjectManager);
	}


	final void finishText() {
		v();
		u();
		this.d(true);
		this.o_();
		this.D();
	}
	public void moveUp(a_2 engine)
	{
		ScoreTextMoveAction f=new ScoreTextMoveAction(this, 1.2f,o(),o(),p(),p()-riseDistance, engine);
		this.a(f);}
	}
