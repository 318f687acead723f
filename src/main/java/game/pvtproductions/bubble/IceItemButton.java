/*
 * Handles a tap on the ice item button. It turns scene input off on every path, then either spends
 * one ice item or shows the out-of-items message. Spending sets the scene's frozen flag and adds
 * an ice effect sprite. It also registers a timer built with 15 whose IceAnimationCallback later
 * clears the flag and removes the sprite.
 */
package game.pvtproductions.bubble;

class IceItemButton extends game.pvtproductions.sprites.CountSprite {

    final GameScene owner;

    IceItemButton(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.b r, org.andengine.opengl.d.e vb,
            game.pvtproductions.dialogs.PowerType powerType) {
        super(pX, pY, pWidth, pHeight, r, vb, powerType);
        this.owner = owner;
    }

    @Override
    public void onTap(boolean remainable) {
        owner.resetInput = true;
        owner.canInput = false;
        // The spend rule matches the bomb button: remainable must be true and r() must be exactly
        // 1f.
        if (remainable && r() == 1f) {
            consumeStored();
            // decrease the
            // number of ice item
            owner.iceButton.setCount(
                    owner.iceButton.getCount() - 1);
            owner.iceButton.e(0.5f);
            // play ice animation
            owner.frozen = true;
            // The effect sprite starts at x=59 with width screenWidth - 118, leaving 59 on each
            // side. Its height is the bottom bar's p() value.
            final org.andengine.c.e.e effectSp = new org.andengine.c.e.e(
                    59, 0,
                    owner.resources.screenWidth
                            - 118,
                    owner.bottomBar
                            .p(),
                    owner.resources.iceEffect, owner.resources.vertexBufferManager);
            owner.scene
                    .b(effectSp);
            org.andengine.c.a.a qm = new org.andengine.c.a.a(
                    15, 1, 0);
            effectSp.a(qm);
            // The timer is registered on this button, not on the scene. The callback receives this
            // button and reaches the scene through its owner field.
            a(
                    new org.andengine.b.b.c.b(
                            15,
                            new IceAnimationCallback(this,
                                    effectSp)));
        } else if (owner.iceButton.r() == 1.0f) {
            owner.d(true);
            owner.showMessage(owner.resources.activity,
                    owner.resources.activity
                            .getResources()
                            .getString(game.pvtproductions.foxandhen.R.string.item_over));
        }
    }
}
