/*
 * Exploding sprite that grants one item, chosen by itemType. prepareExplosion raises the stored
 * count in PreferenceStore under the key for that item. onExploded raises the matching on-screen
 * button count. Each count is capped at 9 and is checked against its own current value.
 */
package game.pvtproductions.bubble;

class PowerUpSprite extends game.pvtproductions.sprites.ExplodingSprite {

    final GameScene owner;

    /**
     * 0 selects the bomb, 1 the ice item, and any other value the remove-color item.
     */
    private final int itemType;

    PowerUpSprite(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.b r, org.andengine.opengl.d.e vb,
            int itemType) {
        super(pX, pY, pWidth, pHeight, r, vb);
        this.owner = owner;
        this.itemType = itemType;
    }

    @Override
    public void onExploded() {
        if (itemType == 0) {
            // The null checks let this run on a scene whose buttons have not been created; a
            // missing button just skips the increment.
            if (owner.bombButton != null
                    && owner.bombButton.getCount() < 9) {
                owner.bombButton.setCount(
                        owner.bombButton.getCount() + 1);
            }
        } else if (itemType == 1) {
            if (owner.iceButton != null
                    && owner.iceButton.getCount() < 9) {
                owner.iceButton.setCount(
                        owner.iceButton.getCount() + 1);
            }
        } else {
            if (owner.removeColorButton != null
                    && owner.removeColorButton.getCount() < 9) {
                owner.removeColorButton.setCount(
                        owner.removeColorButton.getCount() + 1);
            }
        }
    }

    @Override
    public void prepareExplosion() {
        if (itemType == 0) {
            // A missing key reads as 0. For example, a stored 8 becomes 9, while a stored 9 is
            // left unchanged.
            int count = com.vmo.prefs.PreferenceStore
                    .getInstance(owner.resources.activity)
                    .getInt("btMoomNumber", 0);
            if (count < 9) {
                com.vmo.prefs.PreferenceStore.getInstance(owner.resources.activity)
                        .putInt("btMoomNumber", count + 1);
            }
        } else if (itemType == 1) {
            int count = com.vmo.prefs.PreferenceStore
                    .getInstance(owner.resources.activity)
                    .getInt("btIceNumber", 0);
            if (count < 9) {
                com.vmo.prefs.PreferenceStore.getInstance(owner.resources.activity)
                        .putInt("btIceNumber", count + 1);
            }
        } else {
            int count = com.vmo.prefs.PreferenceStore
                    .getInstance(
                            owner.resources.activity).getInt(
                    "btRemoveColorNumber",
                    0);
            if (count < 9) {
                com.vmo.prefs.PreferenceStore.getInstance(owner.resources.activity)
                        .putInt("btRemoveColorNumber",
                                count + 1);
            }
        }
    }
}
