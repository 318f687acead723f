/*
 * Loading scene that clears resources.ready and shows the loading region over the full screen.
 * After 0.5 seconds a LoadingCallback loads the assets and adds the next timer, while mode stays
 * in a package field.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.resources.ResourceManager;
import game.pvtproductions.resources.ScreenFactory;

public class LoadingScene extends org.andengine.c.c.e {
	ResourceManager resources;
	ScreenFactory screenFactory;
	int mode;

	public LoadingScene(int mode) {
		resources = ResourceManager.getInstance();
		screenFactory = new ScreenFactory();
		this.mode = mode;
		resources.ready = false;
		org.andengine.c.e.e background = new org.andengine.c.e.e(0.0F, 0.0F,
				resources.screenWidth, resources.screenHeight,
				resources.loadingRegion, resources.vertexBufferManager);
		b(background);
		org.andengine.b.b.c.b timer = new org.andengine.b.b.c.b(0.5F,
				false, new LoadingCallback(this));
		a(timer);
	}
}
