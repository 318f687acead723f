/*
 * Timer callback that ends an ice freeze. It clears the scene's frozen flag, calls e(1.0f) on the
 * ice button to reverse the e(0.5f) that IceItemButton applied, and calls c(false) on the effect
 * sprite, plus D() when k() is false.
 */
package game.pvtproductions.bubble;

class IceAnimationCallback implements org.andengine.b.b.c.a {

    final IceItemButton owner;

    private final org.andengine.c.e.e effectSprite;

    IceAnimationCallback(IceItemButton owner, org.andengine.c.e.e effectSprite) {
        this.owner = owner;
        this.effectSprite = effectSprite;
    }

    public void a(org.andengine.b.b.c.b ps) {
        owner.owner.frozen = false;
        owner.owner.iceButton.e(1.0f);
        effectSprite.c(false);
        if (!effectSprite.k()) {
            effectSprite.D();
        }
    }

}
