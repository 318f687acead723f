/*
 * Timer callback for a lost game: it sets screen.finished and calls c(false) on each bubble. Each
 * bubble whose variant is not 8 gets a bar-region Mover centred on it that jumps to screenHeight.
 * It then plays OVERGAME, shows the result dialog with only the home button, and plays WARNING.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.audio.SoundEffect;
import game.pvtproductions.foxandhen.R;
import game.pvtproductions.sprites.Mover;
import game.pvtproductions.sprites.Tile;

class LoseGameHandler implements
		org.andengine.b.b.c.a {

	final LevelScene screen;

	LoseGameHandler(LevelScene scene) {
		screen = scene;
	}

	@Override
	public void a(org.andengine.b.b.c.b timerHandler) {
		screen.finished = true;
		for (int i = 0; i < screen.bubbles.size(); i++) {
			screen.bubbles.get(i).c(false);
			if (screen.bubbles.get(i).variant != 8) {
				// Centres the Mover on the bubble: with o() = 100, E() = 58 and a bar width of 40,
				// x = 100 + 29 - 20 = 109.
				Mover mover = new Mover((screen.bubbles.get(i).o() + (float) screen.bubbles
						.get(i).E() / 2.0F) - screen.resources.bar.b() / 2.0F,
						(screen.bubbles.get(i).p() + (float) screen.bubbles
								.get(i).F() / 2.0F)
								- screen.resources.bar.c() / 2.0F,
						screen.resources.bar.b(),
						screen.resources.bar.c(), screen.resources.bar,
						screen.resources.vertexBufferManager,
						screen.bubbles.get(i).variant);
				screen.b(mover);
				mover.jumpTo(screen.resources.screenHeight,
						screen.resources.engine);
			}
		}

		screen.playSound(SoundEffect.OVERGAME.getId(), true,
				false);
		screen.showResultDialog(screen.startLevel,
				screen.getString(R.string.loseGame), screen.score,
				screen.getHighScore(screen.startLevel), true, false, false);
		screen.playSound(SoundEffect.WARNING.getId(), false,
				false);
	}
}
