/*
 * Power-up button that clears every bubble of one colour. A confirmed tap at full r() uses up a
 * stored charge, calls e(0.5F) and lowers the count. It searches colours from sweepColor until
 * markMatches clears some, then drops floating bubbles and pops the cleared cells. Shooter and
 * next ball are moved off the swept colour, a win is checked, sweepColor advances and
 * scheduleReset runs.
 */
package game.pvtproductions.bubble;

import android.graphics.Point;

import game.pvtproductions.foxandhen.R;
import game.pvtproductions.sprites.CountSprite;
import game.pvtproductions.dialogs.PowerType;

import java.util.ArrayList;

class SweepButton extends CountSprite {
	final LevelScene screen;

	SweepButton(LevelScene scene, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager, PowerType powerType) {
		super(x, y, width, height, region, vertexBufferManager, powerType);
		screen = scene;
	}

	/**
	 * Clears every cell whose colour equals sweepColor and collects those cells; returns whether
	 * any were found.
	 */
	private boolean markMatches() {
		boolean found = false;
		// The list is replaced on each call, so after the search loop it holds only the cells of
		// the colour that matched.
		screen.poppingCells = new ArrayList<>();
		for (int i = 0; i < screen.colorGrid[0].length; i++) {
			for (int j = 0; j < screen.colorGrid.length; j++)
				if (screen.colorGrid[j][i] != -1
						&& screen.colorGrid[j][i] == screen.sweepColor) {
					// Each match is flagged spawned and its colour cell set to -1 before it is
					// queued for popping.
					screen.bubbleGrid[j][i].spawned = true;
					screen.colorGrid[j][i] = -1;
					Point point = new Point(j, i);
					screen.poppingCells.add(point);
				}

		}

		if (screen.poppingCells.size() > 0)
			found = true;
		return found;
	}

	@Override
	public void onTap(boolean confirmed) {
		screen.aimReleased = true;
		screen.canAim = false;
		// An unconfirmed tap or r() other than 1 uses nothing up; the item_over message appears
		// only when r() is exactly 1.
		if (!confirmed || r() != 1F) {
			if (r() == 1.0F)
				screen.showMessage(screen.resources.activity,
						screen.resources.activity.getResources().getString(
								R.string.item_over));
			return;
		}
		consumeStored();
		e(0.5F);
		screen.canAim = false;
		screen.removeColorButton.setCount(-1 + screen.removeColorButton.getCount());
		// Steps sweepColor colour by colour, coming round after colour 8, until one colour has
		// cells to clear.
		for (; !markMatches(); screen.sweepColor = (1 + screen.sweepColor) % screen.colorCounts.length)
			;
		screen.floodConnected.clear();
		screen.dropFloatingBubbles();
		if (screen.poppingCells.size() > 0) {
			screen.popBubbles(
					screen.bubbleGrid[screen.poppingCells
							.get(0).x][screen.poppingCells
							.get(0).y].o(),
					screen.bubbleGrid[screen.poppingCells
							.get(0).x][screen.poppingCells
							.get(0).y].p(), false);
		}
		// A shooter or next ball of the swept colour moves up by one colour: with sweepColor 3 it
		// becomes 4.
		if (screen.shooter.f() == screen.sweepColor)
			screen.shooter.a(1 + screen.sweepColor);
		if (screen.nextBall.f() == screen.sweepColor) {
			screen.nextBall.a(1 + screen.sweepColor);
			screen.loadedBall.a(1 + screen.sweepColor);
		}
		screen.checkWin(screen.bubbles.size());
		// Advancing here makes the next sweep start past this colour: with 9 colour counts, 8
		// wraps to 0.
		screen.sweepColor = (1 + screen.sweepColor) % screen.colorCounts.length;
		scheduleReset(screen.resources.engine);
	}
}
