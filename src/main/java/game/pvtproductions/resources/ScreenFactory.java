/*
 * Builds the game's scenes. Each method assigns a new LoadingScene, GameScene or LevelScene to the
 * static MainActivity.currentScene and returns that same object, so the field always holds the
 * last scene created here.
 */
package game.pvtproductions.resources;

import android.app.Activity;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.bubble.GameScene;
import game.pvtproductions.bubble.LevelScene;
import game.pvtproductions.bubble.LoadingScene;

import org.andengine.c.c.e;

public class ScreenFactory
{

	public e createLoadingScene(int mode)
	{
		// If the constructor below throws, currentScene is left null rather than pointing at the
		// previous scene.
		MainActivity.currentScene = null;
		MainActivity.currentScene = new LoadingScene(mode);
		return MainActivity.currentScene;
	}

	public e createEndlessScene(Activity activity, int level)
	{
		MainActivity.currentScene = null;
		MainActivity.currentScene = new GameScene(activity, level);
		return MainActivity.currentScene;
	}

	/**
	 * The arguments are passed to LevelScene unchanged.
	 */
	public e createLevelScene(Activity activity, int difficulty, int level, int score)
	{
		MainActivity.currentScene = null;
		MainActivity.currentScene = new LevelScene(activity, difficulty, level, score);
		return MainActivity.currentScene;
	}
}
