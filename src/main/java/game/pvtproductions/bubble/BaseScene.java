/*
 * Shared base for game scenes: it implements the result, win, pause, remove-item and item-pause
 * listeners, holds the dialog fields and offers helpers. Each dialog helper casts the given
 * Context to MainActivity and posts a Show* runnable with runOnUiThread, since Android dialogs
 * must be built on the UI thread. Scores are kept in PreferenceStore under one key per stage
 * number from 0 to 5. Sound calls re-read the "audioGame" flag every time.
 */
package game.pvtproductions.bubble;

import android.app.Activity;
import android.content.Context;

import com.vmo.prefs.PreferenceStore;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.resources.ResourceManager;
import game.pvtproductions.dialogs.GameOverDialog;
import game.pvtproductions.dialogs.GameOverListener;
import game.pvtproductions.dialogs.ItemPauseDialog;
import game.pvtproductions.dialogs.ItemPauseListener;
import game.pvtproductions.dialogs.PauseDialog;
import game.pvtproductions.dialogs.PauseListener;
import game.pvtproductions.dialogs.RemoveItemDialog;
import game.pvtproductions.dialogs.RemoveItemListener;
import game.pvtproductions.dialogs.WinDialog;
import game.pvtproductions.dialogs.WinListener;

import org.andengine.a.b.a_2;

public abstract class BaseScene extends org.andengine.c.c.e implements GameOverListener,
		WinListener, PauseListener, RemoveItemListener, ItemPauseListener {
	private Activity activity;
	/**
	 * Cached copy of the "audioGame" preference; refreshAudioSetting overwrites it on every
	 * playSound.
	 */
	private boolean audioGame;

	// dialogs
	protected GameOverDialog gameOverDialog;
	protected WinDialog winDialog;
	protected PauseDialog pauseDialog;
	protected ItemPauseDialog itemPauseDialog;
	protected RemoveItemDialog removeItemDialog;

	public BaseScene(Activity activity) {
		super();
		this.activity = activity;
		audioGame = PreferenceStore.getInstance(activity).getBoolean("audioGame", false);
	}

	/**
	 * Returns the width that keeps the region's aspect ratio at the given height; with no region
	 * the height is returned unchanged.
	 */
	protected float scaledWidth(org.andengine.opengl.c.c.d region, float desiredWidth) {
		if (region != null) {
			// Height over width: a 100 x 50 region gives 0.5, so a height of 100 returns 200.
			float regionRatio = region.c() / region.b();
			return desiredWidth / regionRatio;
		} else {
			return desiredWidth;
		}
	}

	/**
	 * Saves the score first, so the stored best is current before the dialog is queued; context
	 * must be a MainActivity or the cast throws ClassCastException.
	 */
	private void showResult(Context context, int gameLevel, String resultText,
			int score, int highScore, boolean isShowHome,
			boolean isShowRestartBtn, boolean isShowSettingBtn) {
		saveHighScore(gameLevel, score);
		MainActivity a = (MainActivity) context;
		a.runOnUiThread(new ShowResultDialog(this, context, resultText, score,
				highScore, isShowHome, isShowRestartBtn, isShowSettingBtn));
	}

	public String getString(int value) {
		if (activity == null) {
			return "";
		}
		return activity.getResources().getString(value);
	}

	/**
	 * Returns the cached sound for sfxId, or null when the cache or the entry is missing; the
	 * sound itself is touched only while "audioGame" reads false.
	 */
	protected a_2 playSound(int sfxId, boolean isRepeat, boolean isPlay) {
		a_2 cacheSound = null;
		if (ResourceManager.getInstance().soundCache != null) {
			cacheSound = (a_2) ResourceManager.getInstance().soundCache
					.get(sfxId);
		}
		if (cacheSound != null) {
			if (!refreshAudioSetting()) {
				// Both paths act only when a() is false: with isRepeat, e() runs and then a(true)
				// if isPlay is set; without it, f() runs.
				if (isRepeat == true) {
					if (!cacheSound.a()) {
						cacheSound.e();
						if (isPlay) {
							cacheSound.a(true);
						}
					}
				} else {
					if (!cacheSound.a()) {
						cacheSound.f();
					}
				}
			}
		}
		return cacheSound;
	}

	/**
	 * Writes only on improvement: with 1200 stored, a mark of 1500 is saved and a mark of 1200 is
	 * not; nothing is written without an activity.
	 */
	protected void saveHighScore(int stageNo, int mark) {
		if (activity != null) {
			String highScore = "";
			switch (stageNo) {
			case 0:
				highScore = "StompedEasy";
				break;
			case 1:
				highScore = "StompedNormal";
				break;
			case 2:
				highScore = "StompedHard";
				break;
			case 3:
				highScore = "EndlessEasy";
				break;
			case 4:
				highScore = "EndlessNormal";
				break;
			case 5:
				highScore = "EndlessHard";
				break;
			}
			int maxScore = PreferenceStore.getInstance(activity).getInt(highScore, 0);
			if (mark > maxScore) {
				PreferenceStore.getInstance(activity).putInt(highScore, mark);
			}
		}
	}

	/**
	 * The shown best is the larger of maxScore and score: maxScore 800 with score 950 shows 950,
	 * while the stored value is updated by saveHighScore inside showResult.
	 */
	protected void showResultDialog(int stageNo, String resultContent,
			int score, int maxScore, boolean isShowHome, boolean isShowRestartBtn,
			boolean isShowSettingBtn) {
		int maxScoreSave = maxScore;
		if (maxScore <= score) {
			maxScoreSave = score;
		}
		showResult(activity, stageNo, resultContent, score, maxScoreSave,
				isShowHome, isShowRestartBtn, isShowSettingBtn);
	}

	/**
	 * Re-reading the flag on each call lets a changed preference take effect without rebuilding
	 * the scene.
	 */
	private boolean refreshAudioSetting() {
		audioGame = PreferenceStore.getInstance(activity).getBoolean("audioGame", false);
		return audioGame;
	}

	/**
	 * Uses the same stage-to-key mapping as saveHighScore, and gives 0 with no activity or no
	 * stored value.
	 */
	protected int getHighScore(int stageNo) {
		if (activity == null) {
			return 0;
		}
		String highScore = "";
		switch (stageNo) {
		case 0:
			highScore = "StompedEasy";
			break;
		case 1:
			highScore = "StompedNormal";
			break;
		case 2:
			highScore = "StompedHard";
			break;
		case 3:
			highScore = "EndlessEasy";
			break;
		case 4:
			highScore = "EndlessNormal";
			break;
		case 5:
			highScore = "EndlessHard";
			break;
		}
		return PreferenceStore.getInstance(activity).getInt(highScore, 0);
	}

	protected void showPauseDialog(Context context) {
		MainActivity a = (MainActivity) context;
		a.runOnUiThread(new ShowPauseDialog(this, context));
	}

	protected void showWinDialog(Context context, int score,
			boolean won) {
		MainActivity a = (MainActivity) context;
		a.runOnUiThread(new ShowWinDialog(this, context, score, won));
	}

	protected void showMessage(Context context, String message) {
		MainActivity a = (MainActivity) context;
		a.runOnUiThread(new ShowMessageDialog(this, context, message));
	}

	protected void showRemoveItemDialog(Context context, String message) {
		MainActivity a = (MainActivity) context;
		a.runOnUiThread(new ShowRemoveItemDialog(this, context, message));
	}

	/**
	 * A null entity is ignored, and D() is skipped when k() already holds.
	 */
	protected void clearEntity(org.andengine.c.e.e rectangle) {
		if (rectangle != null) {
			rectangle.o_();
			if (!rectangle.k()) {
				rectangle.D();
			}
		}
	}

}
