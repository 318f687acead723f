/*
 * A grid cell sprite that records its start position, size, variant, row and column, plus lock,
 * flag and spawn state. When effects are allowed and the variant is not 8, the constructor may at
 * random give it a multiplier kind, a shake, a firecracker effect or a star bomb marker.
 * jumpAndNotify moves it along Y only, and through TileJumpAction and TileJumpCallback the engine
 * later calls settle. shake hands over a TileFinishListener that clears moving, removes the
 * shaking child and calls onShakeDone.
 */
package game.pvtproductions.sprites;

import java.util.Random;

import game.pvtproductions.resources.ResourceManager;
import org.andengine.b.a_2;

/**
 * Tile stores tile related attribute values: the texture region to draw,
 * the starting position on the x and y axes, and the width and height of the sprite.
 */
public class Tile extends org.andengine.c.e.e {

    public float posX;
    public float posY;
    public float width;
    public float height;
    public boolean flagged=false;
    public boolean spawned=false;
    public int variant;

    int column=0;
    int row=0;

    float speed=500;
    boolean locked=false;


    public boolean moving=false;
public boolean effectPlayed=false;
public boolean isBomb=false;
int kind=1;
boolean frozen=false;

    /**
     * The arrays are paired offsets of a six-point path: (0,0), (4,-4), (8,0), (-4,4), (-8,0) and
     * back to (0,0). shakePath is created with the same length so that shake can fill every index.
     */
    float shakeX[]={0,4, 8, -4, -8, 0};
    float shakeY[]={0,-4, 0, 4, 0, 0};
    org.andengine.c.a.c shakePath = new org.andengine.c.a.c(shakeX.length, 0);
    ResourceManager resources = ResourceManager.getInstance();
    

    public Tile(final float pX, final float pY, final float pWidth,
                final float pHeight, final org.andengine.opengl.c.c.b region,
                final org.andengine.opengl.d.e vertexBufferManager, int tileVariant, boolean allowEffects) {
        super(pX, pY, pWidth, pHeight, region, vertexBufferManager);

        posX = pX;
        posY = pY;
        width = pWidth;
        height = pHeight;
        variant = tileVariant;

        if (allowEffects) {
            if (variant != 8) {
                Random rand = new Random();
                // nextInt(70) gives 0 to 69: 1 means kind 3 (1 in 70), 2 a shake (1 in 70), 3 to 8
                // the firecracker (6 in 70), 68 or 69 kind 2 (2 in 70), 29 a coin toss for a bomb
                // (1 in 140 overall), and the remaining 59 values nothing.
                int randomNum = rand.nextInt(70);

                if (randomNum == 1) {
                    //x3
                    setKind(3);
                }
                else if (randomNum == 2) {
                    //shake
                    shake();
                }
                else if ((randomNum == 3) || (randomNum == 4) || (randomNum == 5) || (randomNum == 6) || (randomNum == 7) || (randomNum == 8))
                    spawnEffect();
                else if ((randomNum == 68) || (randomNum == 69)) {
                    //x2
                    setKind(2);
                } else if (randomNum == 29)
                { if (rand.nextInt(2)==1) becomeBomb();
                }
                    else {
                    //nothing
                }
            }
        }

    }

    private void becomeBomb()
    {
        isBomb=true;
        org.andengine.c.e.e star=new org.andengine.c.e.e(5, 8, 48, 48, resources.luckyStar, resources.vertexBufferManager);
this.b(star);
    }

    public void shake()
    {   if (!effectPlayed) {
        moving=true;
            for(int q=0;q<shakeX.length;q++)
            {
                shakePath.a(q, shakeX[q],shakeY[q]);
            }
            // e(0) here is paired with e(1) in onShakeDone, which TileFinishListener calls from
            // its a() callback.
            e(0);


                // The shaking child is placed at the tile's own origin with the tile's size and
                // variant, and TileFinishListener passes it to c() when the shake ends.
                final org.andengine.c.e.f shakingBall = new org.andengine.c.e.f(0,0,width, height, resources.ballTiled, resources.vertexBufferManager);
                shakingBall.a(variant);
                this.b( shakingBall);
                shakingBall.a(new org.andengine.c.a.i( new org.andengine.c.a.n( new org.andengine.c.a.b( 0.15f, shakePath))));

               // The listener built here is the only place that resets moving, so moving stays
               // true until its a() callback runs.
               a(new org.andengine.b.b.c.b(15,new TileFinishListener(this, shakingBall)));

        }}


public void jumpAndNotify(float distance, a_2 engine)
{
    // From X and to X are both o(), so only the Y value changes, by distance.
    TileJumpAction f=new TileJumpAction(this, 1.2f,o(),o(),p(),p()+distance, engine);

    this.a(f);
}
    public void setKind(int k)
    { kind=k;
        org.andengine.c.e.f symbol;
        // Any k other than 2 shows the x3 symbol. Each call adds one more symbol child, while kind
        // keeps only the last value.
        if (k==2) 				 	symbol= new org.andengine.c.e.f(7,8,43,48,this.resources.x2,this.resources.vertexBufferManager);
        else 	 					symbol= new org.andengine.c.e.f(7,8,43,48,this.resources.x3,this.resources.vertexBufferManager);
        symbol.a(variant);
        this.b( symbol);

    }
 	protected void onShakeDone()
    {
        e(1);

    }

    public void setColumn(int val) {
        column = val;
    }
public int getKind(){return kind;}

    public void setRow(int val) {
        row = val;
    }
    public int getColumn(){return column;}
    public int getRow(){return row;}
    public void lock(){locked=true;}
    public boolean isLocked(){return locked;}
    public void spawnEffect() {
        org.andengine.c.e.a_2 bAnim = new org.andengine.c.e.a_2(0, 0, 64, 72, resources.firecracker, resources.vertexBufferManager);
        this.b(bAnim);
        Random rand = new Random();

        // Picks one of three placements, each with its own three-frame range (0-2, 3-5 or 6-8) and
        // 200 given for each frame.
        int randomNum = rand.nextInt(3);

        if (randomNum == 0) {
            bAnim.b(-17, -65);

            bAnim.a(new long[]{200, 200, 200}, 0, 2, true);
        } else if (randomNum == 1) {
            bAnim.b(14, -65);
            bAnim.a(new long[]{200, 200, 200}, 3, 5, true);
        } else {
            bAnim.b(-4, -66);
            bAnim.a(new long[]{200, 200, 200}, 6, 8, true);
        }
        bAnim.e(0);
        bAnim.a(new org.andengine.c.a.a(.3f, 0, 1));

        // Once set, any later shake call on this tile does nothing.
        effectPlayed = true;
    }

    /**
     * TileJumpCallback runs this after a jump; D() runs only when k() returns false.
     */
    public void settle() {
        v();
        u();
        t();
        this.d(true);
        this.o_();
        if(!this.k())
            this.D();
    }
}
