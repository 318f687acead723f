package game.pvtproductions.activities;

import android.os.Bundle;

import game.pvtproductions.resources.ResourceManager;
import game.pvtproductions.resources.ScreenFactory;

import org.andengine.ui.BaseGameActivity;

/**
 * The game: a fixed 640x960 camera, the loading screen, then the scene of the mode given in the
 * intent (0 to 2 levels, 3 to 5 endless).
 */
public class MainActivity extends BaseGameActivity {

	public static final String EXTRA_MODE = "mode";
	static final int CAMERA_WIDTH = 640;
	static final int CAMERA_HEIGHT = 960;

	public static org.andengine.c.c.e currentScene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		org.andengine.b.a_2 engine = new org.andengine.b.a_2(camera);
		ResourceManager.init(engine, this, camera, engine.getVertexBufferObjectManager(), CAMERA_WIDTH, CAMERA_HEIGHT);
		// LevelScene divides getState() by 12 for each row drop, so this camera height of 960
		// gives 80 pixels per drop.
		ResourceManager.getInstance().setState(CAMERA_HEIGHT);
		ResourceManager.getInstance().loadLoadingScreen();
		// Without a mode extra in the intent, the game starts in mode 0.
		engine.a(new ScreenFactory().createLoadingScene(getIntent().getIntExtra(EXTRA_MODE, 0)));
		setEngine(engine);
	}
}
