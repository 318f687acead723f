package game.pvtproductions.resources;

import android.app.Activity;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.bubble.GameScene;
import game.pvtproductions.bubble.GameScene2;
import game.pvtproductions.bubble.LoadingScene;

import org.andengine.c.c.e;

public class ScreenFactory
{

	/**
	 * Each factory method replaces the static currentScene. The previous scene is no longer
	 * referenced from there.
	 */
	public e createScene(int high)
	{
		MainActivity.currentScene = null;
		MainActivity.currentScene = new LoadingScene(high);
		return MainActivity.currentScene;
	}

	public e createMenuScene(Activity activity, int score)
	{
		MainActivity.currentScene = null;
		MainActivity.currentScene = new GameScene(activity, score);
		return MainActivity.currentScene;
	}

	/**
	 * The arguments are passed to GameScene2 unchanged.
	 */
	public e createGameScene(Activity activity, int soglass, int type, int action)
	{
		MainActivity.currentScene = null;
		MainActivity.currentScene = new GameScene2(activity, soglass, type, action);
		return MainActivity.currentScene;
	}
}
