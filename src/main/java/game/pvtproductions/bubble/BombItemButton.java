/*
 * Handles a tap on the bomb item button of a GameScene. It turns scene input off on every path,
 * then either spends one bomb or shows the out-of-items message. Spending a bomb lowers the button
 * count by one, sets bombArmed and hands a new bomb sprite to aimBall.
 */
package game.pvtproductions.bubble;

class BombItemButton extends game.pvtproductions.sprites.CountSprite {

    final GameScene owner;

    BombItemButton(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.b r, org.andengine.opengl.d.e vb,
            game.pvtproductions.dialogs.PowerType powerType) {
        super(pX, pY, pWidth, pHeight, r, vb, powerType);
        this.owner = owner;
    }

    @Override
    public void onTap(boolean remainable) {
        // Input is turned off before the branch, so it stays off on both the spend path and the
        // message path.
        owner.resetInput = true;
        owner.canInput = false;
        // A bomb is spent only when remainable is true and r() is exactly 1f. Any other case,
        // including remainable true with r() below 1f, goes to the message branch.
        if (remainable && r() == 1f) {
            // consumeStored() and the on-screen count decrement both run here, so the stored total
            // and the displayed count move together.
            consumeStored();
            owner.bombButton.setCount(
                    owner.bombButton.getCount() - 1);
            owner.bombArmed = true;
            owner.bombButton.e(0.5f);
            // create a sprite
            org.andengine.c.e.a_2 as = new org.andengine.c.e.a_2(
                    0,
                    -18,
                    80F,
                    80F,
                    owner.resources.bomb, owner.resources.vertexBufferManager);
            as.d(1.1f);
            as.a(200L);
            owner.aimBall
                    .b(as);
        } else {
            owner.d(true);
            owner.showMessage(owner.resources.activity,
                    owner.resources.activity
                            .getResources()
                            .getString(game.pvtproductions.foxandhen.R.string.item_over));
        }
    }
}
