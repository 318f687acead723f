package game.pvtproductions.bubble;

import game.pvtproductions.audio.SoundEffect;

/**
 * The task to check for victory.
 * 
 * 
 */
class VictoryCheck implements Runnable {
	/**
	 * The current scene reference.
	 */
	final LevelScene screen;

	VictoryCheck(final LevelScene scene) {
		screen = scene;
	}

	@Override
	public void run() {
		// A level below the fall delay counts as not yet won, so a warning is shown instead of the
		// result.
		if (screen.level < screen.fallDelay) {
			screen.playSound(SoundEffect.WARNING.getId(),
					false, false);
			screen.showWinDialog(screen.resources.activity, screen.score, false);
		} else {
			// The victory bonus grows with difficulty: difficulty 2 adds 3000.
			screen.score += (screen.difficulty + 1) * 1000;
			screen.showResultDialog(screen.startLevel, "Victory ^_^",
					screen.score, screen.getHighScore(screen.startLevel),
					false, true, false);
		}
	}
}
