/*
 * Timer callback that loads sounds and game textures, then adds a 1.5-second timer whose callback
 * is a LevelEntryCallback on the same loading scene.
 */
package game.pvtproductions.bubble;

class LoadingCallback implements org.andengine.b.b.c.a {
	final LoadingScene scene;

	LoadingCallback(LoadingScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.c.b timerHandler) {
		scene.resources.loadSounds(false);
		scene.resources.loadGameTextures();
		org.andengine.b.b.c.b nextTimer = new org.andengine.b.b.c.b(1.5F,
				new LevelEntryCallback(this));
		scene.a(nextTimer);
	}
}
