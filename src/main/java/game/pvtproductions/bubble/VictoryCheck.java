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
		// Below the last level the win dialog offers the next level; the last level shows the
		// result.
		if (screen.level < screen.lastLevel) {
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
