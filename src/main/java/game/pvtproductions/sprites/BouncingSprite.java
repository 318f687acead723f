package game.pvtproductions.sprites;

import java.util.Random;

import game.pvtproductions.resources.ResourceManager;
import org.andengine.c.e.a_2;

/**
 * Base for sprites that travel with a fixed velocity, reflect off a left and right bound, and
 * report once they pass below zero on the vertical axis.
 */
public abstract class BouncingSprite extends a_2 {
//we assign either a bounce velocity or a gravity velocity
float velocityY;
float velocityX;
    boolean moving=false;
    boolean keepAlive=false;
    boolean active=true;
    ResourceManager resources = ResourceManager.getInstance();
   org.andengine.b.b.a.a velocityModifier = new org.andengine.b.b.a.a(this);
    int leftBound;
    int rightBound;

    public BouncingSprite(final float pX, final float pY, final float pWidth, final float pHeight,
                       final org.andengine.opengl.c.c.c pTextureRegion,
                       final org.andengine.opengl.d.e pVertexBufferObjectManager, int leftbound, int rightbound) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
leftBound=leftbound;
        rightBound=rightbound;
        // adding velocity to the ball
        this.a(velocityModifier);


    }

    // this method is called where we move the ball when it is launched and also
    // used to check the collision detection between the ball and boundary
    @Override
    protected void a(final float pSecondsElapsed) {

        super.a(pSecondsElapsed);
        if(moving) {

            // Each side forces the sign with Math.abs instead of negating. A sprite still past a
            // bound on the next frame keeps heading back inside rather than flipping back and
            // forth.
            if (ar < leftBound)
                velocityModifier.b(Math.abs(velocityX));
            else if ((ar + E()) > rightBound)
                velocityModifier.b(-Math.abs(velocityX));
            // the ball has left the bottom of the screen
            if ((as + F()) < 0) {
            // Cleared first so this block runs once per launch, not on every later frame.
            moving = false;
                if(!keepAlive)
                    onLeftScreen();
            this.d(true);
            this.c(false);
            active=true;

        }

    }}
    public void setActive(boolean active)
    {
        this.active=active;
    }
    // launch the ball with the given velocity, mirrored horizontally at random
    public void launch(float startVelocityX, float startVelocityY) {

                // apply the velocity in X and Y direction
                velocityX = startVelocityX;
                velocityY = startVelocityY;
                moving=true;

                // There is a 50% chance the horizontal sign flips, so (200, 300) may launch as
                // (-200, 300).
                Random rand=new Random();
                boolean addNeg=rand.nextBoolean();
                if(addNeg)
                    velocityX=-velocityX;
                velocityModifier.a(velocityX, velocityY);

            }
    public void setKeepAlive(boolean alive)
    {
        keepAlive=alive;
    }
    public boolean isActive()
    {
        return active;
    }

    public abstract void onLeftScreen() ;
    public void applyGravity()
    {
        // This sets a fixed (0, -500) velocity. velocityX and velocityY keep their launch values.
        velocityModifier.a(0, -500f);
    }
    }
