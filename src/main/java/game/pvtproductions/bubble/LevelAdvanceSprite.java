/*
 * Bouncing sprite whose onLeftScreen hook does three things. It calls c(false) on the scene's
 * birdBall, shifts birdBall by one screen width and one screen height, and raises the scene level
 * by one, capped at 8, updating the level label.
 */
package game.pvtproductions.bubble;

class LevelAdvanceSprite extends game.pvtproductions.sprites.BouncingSprite {

    final GameScene owner;

    LevelAdvanceSprite(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.c r, org.andengine.opengl.d.e vb, int horizontalStart,
            int horizontalEnd) {
        super(pX, pY, pWidth, pHeight, r, vb, horizontalStart, horizontalEnd);
        this.owner = owner;
    }

    @Override
    public void onLeftScreen() {
        owner.birdBall.c(false);
        // set the
        // position
        owner.birdBall.b(owner.birdBall.o()
                + owner.resources.screenWidth,
                owner.birdBall.p()
                        + owner.resources.screenHeight);
        if (owner.level < 8) {
            owner.level++;
            // display a message
            owner.setLevelText("Level: "
                    + String.valueOf(owner.level - 2));
        }
    }
}
