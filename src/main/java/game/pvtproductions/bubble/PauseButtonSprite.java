/*
 * Pause button sprite. Every touch event turns scene input off, and only events for which f() is
 * true call d(true) and open the pause dialog. The event is then passed to the base sprite
 * handler, and that handler's result is returned.
 */
package game.pvtproductions.bubble;

class PauseButtonSprite extends org.andengine.c.e.e {

    final GameScene owner;

    PauseButtonSprite(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.b r, org.andengine.opengl.d.e vb) {
        super(pX, pY, pWidth, pHeight, r, vb);
        this.owner = owner;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {
        owner.resetInput = true;
        owner.canInput = false;
        // display the
        // pause
        // dialog
        if (pSceneTouchEvent.f()) {
            owner.d(true);
            owner.showPauseDialog(owner.resources.activity);
        }
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
