/*
 * Tears down a LevelScene when run. It passes each panel, ball, shooter and power-up button of the
 * scene to clearEntity. It then calls a fixed series of methods on the engine's e().i() object, on
 * the scene, on the engine and on the vertex buffer manager, and ends with a System.gc() request.
 */
package game.pvtproductions.bubble;

/**
 * The task to detach the child entities of the scene and release its
 * resources.
 * 
 * 
 */
class ResetTask implements Runnable {
	/**
	 * The current scene reference.
	 */
	final LevelScene screen;

	ResetTask(final LevelScene scene) {
		screen = scene;
	}

	@Override
	public void run() {
		// The entities are all cleared before any of the scene-wide teardown calls below.
		screen.clearEntity(screen.launcherBase);
		screen.clearEntity(screen.sidePanel);
		screen.clearEntity(screen.warningGlow);
		screen.clearEntity(screen.leftPanel);
		screen.clearEntity(screen.rightPanel);
		screen.clearEntity(screen.guideSprite);
		screen.clearEntity(screen.guideTip);
		screen.clearEntity(screen.dangerLine);
		screen.clearEntity(screen.bottomBar);
		screen.clearEntity(screen.warningCounter);
		screen.clearEntity(screen.loadedBall);
		screen.clearEntity(screen.nextBall);
		screen.clearEntity(screen.shooter);
		screen.clearEntity(screen.aimArrow);
		screen.clearEntity(screen.shotBall);
		screen.clearEntity(screen.bombButton);
		screen.clearEntity(screen.iceButton);
		screen.clearEntity(screen.removeColorButton);
		// D() runs here only when k() returns false; the same guard on the scene itself applies to
		// D() below.
		if (!screen.resources.engine.e().i().k()) {
			screen.resources.engine.e().i().D();
		}
		screen.o_();

		// Dereference everything to allow garbage collection.
		if (!screen.k()) {
			screen.D();
		}
		screen.v();
		screen.d();
		screen.u();
		screen.c();
		screen.resources.engine.l();
		screen.resources.vertexBufferManager.c();
		// Only a request; the runtime may skip the collection.
		System.gc();
	}
}
