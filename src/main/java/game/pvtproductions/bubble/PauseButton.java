/*
 * Pause button for a LevelScene: any touch stops aiming, and when event.f() holds it calls
 * screen.d(true) and opens the pause dialog.
 */
package game.pvtproductions.bubble;

import org.andengine.input.a.a_2;

class PauseButton extends org.andengine.c.e.e {

	final LevelScene screen;

	PauseButton(LevelScene scene, float x, float y, float width,
			float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, width, height, region, vertexBufferManager);
		screen = scene;
	}

	@Override
	public boolean a(a_2 event, float touchX, float touchY) {
		// The aim flags are reset before the f() check, so every touch on the button stops aiming.
		screen.aimReleased = true;
		screen.canAim = false;
		if (event.f()) {
			screen.d(true);
			screen.showPauseDialog(screen.resources.activity);
		}
		return super.a(event, touchX, touchY);
	}
}
