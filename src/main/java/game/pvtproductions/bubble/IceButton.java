package game.pvtproductions.bubble;

import game.pvtproductions.dialogs.PowerType;
import game.pvtproductions.sprites.CountSprite;

import game.pvtproductions.foxandhen.R;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

class IceButton extends CountSprite {

	/**
	 * The scene.
	 */
	final LevelScene screen;

	IceButton(final LevelScene scene, final float pX,
			final float pY, final float pWidth, final float pHeight,
			final b pTextureRegion,
			final e pSpriteVertexBufferObject, final PowerType i) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject, i);
		screen = scene;
	}

	@Override
	public void onTap(final boolean cond) {
		// Aiming is disabled on every tap, even when the item cannot be used.
		screen.aimReleased = true;
		screen.canAim = false;
		// The item can only be used on a press while the button is fully opaque. Using it lowers
		// the ice button's count, dims that button to half opacity and freezes the board.
		if (cond && r() == 1.0f) {
			consumeStored();
			screen.iceButton.setCount(screen.iceButton.getCount() - 1);
			screen.iceButton.e(0.50f);
			// While frozen is set, LevelScene.placeBall skips the shot counter, so shots cause no
			// row drop.
			screen.frozen = true;
			// Overlay sprite that fades out over 15 seconds.
			final org.andengine.c.e.e iceOverlay = new org.andengine.c.e.e(
                    59.0f, 0.0f,
                    screen.resources.screenWidth - 118,
                    screen.dangerLine.p(), screen.resources.iceEffect,
                    screen.resources.vertexBufferManager);
			screen.scene.b(iceOverlay);
			iceOverlay.a(new org.andengine.c.a.a(15.0f,
					1.0f, 0.0f));
			// After the same 15 seconds, the listener receives this button and the overlay.
			a(new org.andengine.b.b.c.b(15.0f,
					new FadeOutListener(this, iceOverlay)));
		} else if (screen.iceButton.r() == 1.0f) {
			// The item cannot be used right now.
			screen.showMessage(
					screen.resources.activity,
					screen.resources.activity.getResources().getString(
							R.string.item_over));
		}
	}
}
