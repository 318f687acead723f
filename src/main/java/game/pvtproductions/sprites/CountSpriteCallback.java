/*
 * Callback inside the object that CountSprite.scheduleReset hands to the engine; when a() runs it
 * calls e(1) on that sprite.
 */
package game.pvtproductions.sprites;

class CountSpriteCallback implements org.andengine.b.b.c.a {
    final CountSprite sprite;

    CountSpriteCallback(CountSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void a(org.andengine.b.b.c.b pMod) {
        sprite.e(1);//allows touch again
    }
}
