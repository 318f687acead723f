/*
 * Booster that raises one power count by one: type 0 feeds the bomb button and "btMoomNumber",
 * type 1 the ice button and "btIceNumber", and any other type the remove-colour button and
 * "btRemoveColorNumber". The on-screen count and the stored number are each capped at 9 on their
 * own.
 */
package game.pvtproductions.bubble;

import com.vmo.prefs.PreferenceStore;

import game.pvtproductions.sprites.ExplodingSprite;

class BoosterSprite extends ExplodingSprite {

	final LevelScene screen;
	private final int boosterType;

	BoosterSprite(LevelScene scene, float x, float y,
			float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager, int type) {
		super(x, y, width, height, region, vertexBufferManager);
		screen = scene;
		boosterType = type;
	}

	@Override
	public void onExploded() {
		// A missing button is skipped, and a count already at 9 stays at 9.
		if (boosterType == 0) {
			if (screen.bombButton != null && screen.bombButton.getCount() < 9)
				screen.bombButton.setCount(1 + screen.bombButton.getCount());
		} else if (boosterType == 1) {
			if (screen.iceButton != null && screen.iceButton.getCount() < 9)
				screen.iceButton.setCount(1 + screen.iceButton.getCount());
		} else if (screen.removeColorButton != null
				&& screen.removeColorButton.getCount() < 9)
			screen.removeColorButton.setCount(1 + screen.removeColorButton.getCount());
	}

	@Override
	public void prepareExplosion() {
		// The preference is read and rewritten separately from the button count, so each stops at
		// 9 on its own.
		if (boosterType == 0) {
			int j = PreferenceStore.getInstance(screen.resources.activity).getInt(
					"btMoomNumber", 0);
			if (j < 9)
				PreferenceStore.getInstance(screen.resources.activity).putInt(
						"btMoomNumber", 1 + j);
		} else if (boosterType == 1) {
			int i = PreferenceStore.getInstance(screen.resources.activity).getInt(
					"btIceNumber", 0);
			if (i < 9)
				PreferenceStore.getInstance(screen.resources.activity).putInt(
						"btIceNumber", 1 + i);
		} else {
			int k = PreferenceStore.getInstance(screen.resources.activity).getInt(
					"btRemoveColorNumber", 0);
			if (k < 9)
				PreferenceStore.getInstance(screen.resources.activity).putInt(
						"btRemoveColorNumber", 1 + k);
		}
	}
}
