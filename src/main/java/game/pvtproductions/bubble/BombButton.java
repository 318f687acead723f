/*
 * Handles taps on the bomb power-up button. Every tap first stops aiming on the level scene. A
 * press while r() returns exactly 1.0f then spends one stored charge, lowers the scene's bomb
 * button count by one, sets bombArmed and gives the shooter a bomb sprite. Any other tap shows the
 * item_over message.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.dialogs.PowerType;
import game.pvtproductions.sprites.CountSprite;

import game.pvtproductions.foxandhen.R;

import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

class BombButton extends CountSprite {
    /**
     * The scene.
     */
    final LevelScene screen;

    BombButton(final LevelScene scene, final float pX,
            final float pY, final float pWidth, final float pHeight,
            final b pTextureRegion,
            final e pSpriteVertexBufferObject, final PowerType i) {
        super(pX, pY, pWidth, pHeight, pTextureRegion,
                pSpriteVertexBufferObject, i);
        screen = scene;
    }

    @Override
    public void onTap(final boolean down) {
        screen.aimReleased = true;
        screen.canAim = false;
        // A release always falls to the message branch, as does a press while r() is anything
        // other than exactly 1.0f.
        if(down && r() == 1.0f) {
            consumeStored();
            screen.bombButton.setCount(screen.bombButton.getCount() - 1);
            screen.bombArmed = true;
            screen.bombButton.e(0.50f);
            // Built 80 by 80 at offset (0, -18) from the scene's bomb texture, then handed to
            // shooter through b().
            final a_2 relSprite = new a_2(
                    0.0f, -18.0f,
                    80.0f, 80.0f,
                    screen.resources.bomb,
                    screen.resources.vertexBufferManager);
            relSprite.d(1.1f);
            relSprite.a(200L);
            screen.shooter.b(relSprite);
        } else {
            // The item cannot be used right now.
            screen.showMessage(
                    screen.resources.activity,
                    screen.resources.activity.getResources().getString(
                            R.string.item_over));
        }
    }
}
