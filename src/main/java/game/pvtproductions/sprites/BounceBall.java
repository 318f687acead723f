/*
 * A sprite that flies in a straight line from an origin 32 units past its start position toward a
 * target, at a speed of 1300 times speedScale. The constructor stores the origin, aims at the
 * first target and then hands the velocity object to a(). Each aimAt recomputes both velocity
 * parts from that same origin. moveBackX and moveForwardX pass the stored X part with or without
 * its sign. finishBounce sets finished, which isFinished reports.
 */
package game.pvtproductions.sprites;

import game.pvtproductions.resources.ResourceManager;
import org.andengine.c.e.a_2;

public class BounceBall extends org.andengine.c.e.e {
	// assign the constructor values
	float originX;
	float originY;
	float velocityY;
	float velocityX;
	int layer;
	float targetX = 0f;
	float targetY = 0f;
	boolean finished = false;
	float power = 150;
	boolean enabled=true;
	boolean bouncing=false;
	float speedScale=1;

	ResourceManager resources = ResourceManager.getInstance();
	org.andengine.opengl.d.e vertexBufferManager;
    org.andengine.b.b.a.a velocityModifier = new org.andengine.b.b.a.a(this);

	public BounceBall(float pX, float pY, float pWidth, float pHeight,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, float firstTargetX, float firstTargetY) {

        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

		originX = pX + 32;
		originY = pY + 32;
		vertexBufferManager=pVertexBufferObjectManager;
		aimAt(firstTargetX, firstTargetY);





		// adding velocity to the ball
		
		this.a(velocityModifier);

	}

	public void showEffect() {
		a_2 bombAnim = new a_2(0f, -18f, 80, 80,
				resources.bomb, resources.vertexBufferManager);
		bombAnim.d(1.1f);
		bombAnim.a(200L);
		this.b(bombAnim);

	}

	public void setLayer(int newLayer) {

		layer = newLayer;

	}

	/**
	 * The scale is used only by later aimAt calls; the constructor's first aim always uses 1.
	 */
	public void setSpeedScale(float scale)
	{
		speedScale=scale;

	}
	public boolean isFinished() {
		return finished;
	}

	public void aimAt(float newX, float newY) {

		targetX=newX;
        targetY=newY;
			double diX=(targetX-originX);
			double diY=(targetY-originY);
			// scale the direction to a fixed speed
			double f=1300.0/Math.sqrt(diX*diX+diY*diY)*speedScale;
			
			

			velocityX = (float) (diX*f);
			velocityY= (float) (diY*f);
velocityModifier.a(velocityX, velocityY);
				
			}

    public float getVelocityX()
    {
        return velocityX;
    }
public void moveBackX()
{

    velocityModifier.b(-velocityX);
}
   public void moveForwardX()
   {
       velocityModifier.b(velocityX);
   }



	public void finishBounce()
	{
		this.b(velocityModifier);
		u();

		finished = true;
		this.o_();
		if(!this.k())
			this.D();

	}

public int getLayer()
{return layer;
}
}
