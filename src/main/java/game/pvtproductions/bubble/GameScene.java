/*
 * Runs one bubble-shooter board. colors holds each cell's colour variant, or -1 for empty, and
 * bubbleGrid holds the matching Tile; bubbles and colorCounts track what is on the board. The
 * constructor builds the HUD, launcher, starting rows and hidden powerup buttons in an order where
 * each step reads fields set by earlier ones. A touch release fires the aimed ball through
 * shootBall, and placeBall drops a ball into a cell, then either flood-fills same-coloured
 * neighbours with collectSameColor or applies the bomb pattern in findAdjacentGroup. Both paths
 * fill the shared matchedCells list, let dropFloatingBubbles append unanchored bubbles, and hand
 * the list to explodeAndScore, which scores, animates and empties it.
 */
package game.pvtproductions.bubble;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import com.vmo.prefs.PreferenceStore;
import game.pvtproductions.audio.SoundEffect;
import game.pvtproductions.foxandhen.R;
import game.pvtproductions.resources.ResourceManager;
import game.pvtproductions.resources.ScreenFactory;
import game.pvtproductions.dialogs.PowerType;
import game.pvtproductions.sprites.ExpiringSprite;
import game.pvtproductions.sprites.BounceBall;
import game.pvtproductions.sprites.BouncingSprite;
import game.pvtproductions.sprites.CountSprite;
import game.pvtproductions.sprites.Dropper;
import game.pvtproductions.sprites.ExplodingSprite;
import game.pvtproductions.sprites.Mover;
import game.pvtproductions.sprites.Pellet;
import game.pvtproductions.sprites.ScoreText;
import game.pvtproductions.sprites.Tile;
import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

public class GameScene extends BaseScene {

	/**
	 * Colour variant put into aimBall: first picked in createLauncher, then copied from nextBall
	 * by each shootBall.
	 */
	int nextColor;
	int birdCounter;
	a_2 guide;
	org.andengine.c.e.e guideHand, topBar, bottomBar, scorePanel, aimArrow, launcher;
	b_2 levelText, scoreLabel;
	org.andengine.c.a.c trajectory;
	BouncingSprite birdSprite;
	org.andengine.c.e.f aimBall, nextBall, loadedBall, birdBall;
	CountSprite bombButton, iceButton, removeColorButton;
	/**
	 * Indexed [column][row], with 9 columns and 20 rows. Even rows use all 9 columns. Odd rows use
	 * 8, leave column 8 empty and start half a cell further right (x offset 88 instead of 59), so
	 * every neighbour lookup depends on row parity.
	 */
	Tile bubbleGrid[][] = new Tile[9][20];
	/**
	 * Every Tile in play. addRow inserts at the front, explodeAndScore removes, and placeBall
	 * samples it for the shake every 15 placements.
	 */
	ArrayList<Tile> bubbles;
	/**
	 * Shared worklist of cells to remove. placeBall replaces it with a new list, the same-colour
	 * path or findAdjacentGroup fills it, dropFloatingBubbles appends floating cells, and
	 * explodeAndScore consumes and clears it.
	 */
	ArrayList<Point> matchedCells;
	boolean busy = false, frozen = false;
	ResourceManager resources = ResourceManager.getInstance();
	ScreenFactory screenFactory = new ScreenFactory();
	/**
	 * colorCounts[v] counts board bubbles of variant v (0 to 7). It rises when a tile is created
	 * and falls in explodeAndScore, and every colour picker retries until it hits a variant whose
	 * count is positive.
	 */
	int score = 0, colorCounts[] = new int[8];
	/**
	 * visited and group serve collectSameColor, and checked guards markConnected. They hold
	 * android.graphics.Point values, whose equals compares coordinates, so contains finds a cell
	 * by position.
	 */
	Vector visited = new Vector(), group = new Vector(), checked = new Vector();
	/**
	 * level doubles as the number of colour variants dealt by createBubbleGrid and is shown as
	 * level - 2. startLevel keeps the constructor value for scoring and replay. scoreThreshold
	 * sets the level-up bar in steps of 2000.
	 */
	int initialLevel, level, startLevel, scoreThreshold = 1;
	/**
	 * Largest p() seen among placed bubbles, seeded from the last tile built by createBubbleGrid.
	 */
	float lowestRow = 0;
	// Input gate: false after a shot until input is enabled again
	boolean canInput = true, started = false, resetInput = false;
	/**
	 * Colour variant per cell, -1 when empty. The searches read this array rather than bubbleGrid,
	 * so a cell counts as gone as soon as it is set to -1.
	 */
	int[][] colors = new int[9][20];
	int bonusCounter = 0;
	org.andengine.b.a.a.a scene;
	boolean hexLayout = true, bombArmed = false, powerupsShown = false, arrowEnabled = false;
	/**
	 * Five control points of the path loadedBall follows from nextBall to aimBall, filled in by
	 * createLauncher.
	 */
	float pathX[] = new float[5], pathY[] = new float[5];
	/**
	 * Placements since the last shake; placeBall resets it at 15.
	 */
	int shotCount = 0;

	/**
	 * Build order matters. createHud creates scene, topBar and levelText, which later steps use.
	 * clearGrid and createBubbleGrid fill colors and colorCounts before createLauncher picks
	 * colours from them. createPowerupButtons reads topBar.
	 */
	public GameScene(final Activity activity, final int lvl) {
		super(activity);
		level = lvl;
		startLevel = initialLevel = level;
		arrowEnabled = PreferenceStore.getInstance(
				resources.activity.getApplicationContext()).getBoolean("arrow",
				false);

		createBackground();
		clearGrid();
		createHud();
		createBottomBar();
		createBubbleGrid();
		createLauncher();

		refreshAudioSetting();
		createPowerupButtons();
		// Shows level - 2, so a starting level of 3 reads "Level: 1".
		String lvlText = "Level: " + String.valueOf(level - 2);
		setLevelText(lvlText);
		// Registers a GameUpdateCallback for this scene, wrapped in a b built with 0.07 and true.
		a(
				new org.andengine.b.b.c.b(0.07F, true,
						new GameUpdateCallback(this)));
	}

	/**
	 * Bomb pattern around (col, row): the cell itself, up to three occupied cells on each side
	 * along the row, the touching cells in the rows above and below, and the cell two rows
	 * straight up. For col 4 on odd row 3 this adds (4,2), (5,2), (4,4), (5,4) and (4,1) when they
	 * are occupied. The cleared cells are then scored with the bomb sound.
	 */
	void findAdjacentGroup(final int col, final int row) {
		// Columns outside 0 to 8 are ignored; row is expected to be 0 to 19.
		if ((col > 8) || (col < 0))
			return;
		matchedCells.clear();
		matchedCells.add(new Point(col, row));
		// Each side's scan stops at the first empty cell, so a gap shields anything beyond it.
		if ((col - 1 >= 0) && (colors[(col - 1)][row] != -1)) {
			matchedCells.add(new Point(col - 1, row));
			if ((col - 2 >= 0) && (colors[(col - 2)][row] != -1)) {
				matchedCells.add(new Point(col - 2, row));
				if ((col - 3 >= 0) && (colors[(col - 3)][row] != -1)) {
					matchedCells.add(new Point(col - 3, row));
				}
			}
		}
		if ((col + 1 <= 8) && (colors[(col + 1)][row] != -1)) {
			matchedCells.add(new Point(col + 1, row));
			if ((col + 2 <= 8) && (colors[(col + 2)][row] != -1)) {
				matchedCells.add(new Point(col + 2, row));

				if ((col + 3 <= 8) && (colors[(col + 3)][row] != -1)) {
					matchedCells.add(new Point(col + 3, row));
				}
			}
		}

		// Odd rows sit half a cell right, so they touch col and col+1 above. Even rows touch col-1
		// and col, with a single neighbour at column 0 or column 8.
		if (row > 0) {
			if (row % 2 != 0) {
				if (colors[col][(row - 1)] != -1)
					matchedCells.add(new Point(col, row - 1));
				if ((col < 8) && (colors[(col + 1)][(row - 1)] != -1)) {
					matchedCells.add(new Point(col + 1, row - 1));
				}
			} else if (col != 0) {
				if (col == 8) {
					if (colors[(col - 1)][(row - 1)] != -1)
						matchedCells.add(new Point(col - 1, row - 1));
				} else if (col < 8) {
					if (colors[col][(row - 1)] != -1)
						matchedCells.add(new Point(col, row - 1));
					if (colors[(col - 1)][(row - 1)] != -1)
						matchedCells.add(new Point(col - 1, row - 1));
				}
			} else if (colors[col][(row - 1)] != -1)
				matchedCells.add(new Point(col, row - 1));
			if (row - 2 >= 0)
				if (colors[col][(row - 2)] != -1)
					matchedCells.add(new Point(col, row - 2));
		}
		if (row < 19) {
			if (row % 2 != 0) {
				if (colors[col][(row + 1)] != -1)
					matchedCells.add(new Point(col, row + 1));
				if ((col < 8) && (colors[(col + 1)][(row + 1)] != -1)) {
					matchedCells.add(new Point(col + 1, row + 1));
				}
			} else if (col != 0) {
				if (col == 8) {
					if (colors[(col - 1)][(row + 1)] != -1)
						matchedCells.add(new Point(col - 1, row + 1));
				} else if (col < 8) {
					if (colors[(col - 1)][(row + 1)] != -1)
						matchedCells.add(new Point(col - 1, row + 1));
					if (colors[col][(row + 1)] != -1)
						matchedCells.add(new Point(col, row + 1));
				}
			} else if (colors[col][(row + 1)] != -1)
				matchedCells.add(new Point(col, row + 1));
		}

		// Cells are emptied in colors before dropFloatingBubbles runs. The search then treats them
		// as gaps, and bubbles held only through them are found as floating.
		for (int i = 0; i < matchedCells.size(); i++) {
			bubbleGrid[matchedCells.get(i).x][matchedCells
					.get(i).y].spawned = true;
			colors[matchedCells.get(i).x][matchedCells
					.get(i).y] = -1;
		}

		checked.clear();
		dropFloatingBubbles();
		ExpiringSprite exp;
		// The +29/+32 and -105/-100 offsets are halves of the 58/64 and 210/200 passed to the ball
		// and effect constructors.
		exp = new ExpiringSprite(bubbleGrid[col][row].o() + 29.0F - 105.0F,
				bubbleGrid[col][row].p() + 32.0F - 100.0F, 210.0F, 200.0F,
				resources.bombEffect, resources.vertexBufferManager);
		exp.d(1.25F);
		b(exp);

		// ExpiryChain receives the sprite and two 1.5-second steps: a j ending at p() minus 100,
		// and an a from 1 to 0.
		exp.a(new ExpiryChain(this, new org.andengine.c.a.g[] {
				new org.andengine.c.a.j(1.5F, exp.o(), exp.o(), exp.p(),
						exp.p() - 100.0F),
				new org.andengine.c.a.a(1.5F, 1.0F, 0.0F) }, exp));

		// Runs after the effect is set up. matchedCells now holds the bomb cells plus any floating
		// ones, and is scored and cleared here.
		explodeAndScore(bubbleGrid[col][row].o(), bubbleGrid[col][row].p(),
				true);
	}

	/**
	 * Puts a ball of the given variant into (col, row); the Tile is built 6 above y. A normal ball
	 * clears its same-colour group once it reaches 3 cells, counting itself. With powerup true,
	 * the bomb pattern from findAdjacentGroup runs instead. Each completed placement counts toward
	 * the 15-placement shake and plays the click sound.
	 */
	protected void placeBall(final float x, final float y, final int variant,
			final int col, final int row, final boolean powerup) {
		// Nothing is placed or counted when the column is past 8 or the cell is taken.
		if ((col > 8) || (colors[col][row] != -1)) {
			return;
		}
		bubbleGrid[col][row] = new Tile(x, y - 6, 58.0F, 64.0F,
				resources.balls[variant], resources.vertexBufferManager,
				variant, false);

		bubbleGrid[col][row].variant = variant;
		b(bubbleGrid[col][row]);
		colors[col][row] = variant;
		bubbles.add(bubbleGrid[col][row]);
		colorCounts[variant] += 1;
		// A fresh list replaces matchedCells on each placement, and findAdjacentGroup and
		// explodeAndScore work on this one.
		matchedCells = new ArrayList<>();
		if (!powerup) {
			visited.clear();
			group.clear();

			// visited and group are cleared first because collectSameColor only ever adds to them.
			collectSameColor(col, row, colors[col][row]);

			Object[] tmp = group.toArray();

			for (Object t : tmp)
				matchedCells.add(new Point(((Point) t).x, ((Point) t).y));
			// Example: landing next to two touching bubbles of the same variant gives a group of
			// 3, which is cleared together with anything it leaves floating.
			if (matchedCells.size() >= 3) {
				for (int i = 0; i < matchedCells.size(); i++) {
					bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].spawned = true;
					colors[matchedCells.get(i).x][matchedCells
							.get(i).y] = -1;
				}
				checked.clear();
				dropFloatingBubbles();
				explodeAndScore(bubbleGrid[col][row].o(),
						bubbleGrid[col][row].p(), false);
			} else if (matchedCells.size() == 2) {
				// A pair stays on the board: only spawnEffect runs, and lowestRow may advance.
				bubbleGrid[col][row].spawnEffect();
				if (bubbleGrid[col][row].p() > lowestRow)
					lowestRow = bubbleGrid[col][row].p();
			} else if (!busy) {
				// A lone ball updates lowestRow only while busy is false.
				if (bubbleGrid[col][row].p() > lowestRow) {
					lowestRow = bubbleGrid[col][row].p();
				}
			}
		} else {
			findAdjacentGroup(col, row);
		}
		shotCount++;
		// On every 15th placement, with more than 15 bubbles, one random bubble that is not moving
		// is shaken. index is drawn from 0 to size - 3, and the loop redraws until it hits a
		// bubble that is not moving, so one must exist in that range.
		if ((shotCount == 15) && (bubbles.size() > 15)) {
			Random rand = new Random();
			int index = rand.nextInt(bubbles.size() - 2);
			while (bubbles.get(index).moving)
				index = rand.nextInt(bubbles.size() - 2);
			bubbles.get(index).shake();
			shotCount = 0;
		}
		playSound(SoundEffect.CLICK.getId(), true, false);
	}

	/**
	 * Builds the launcher area: the aim arrow, aimBall and nextBall in colours still on the board,
	 * the guide with its hand, the hidden loadedBall, the five-point trajectory, the bottom strip,
	 * and the score panel with its label. colorCounts must already hold a positive entry, since
	 * each colour pick loops until it finds one.
	 */
	private void createLauncher() {
		Random rand = new Random();
		// shootX and shootY subtract 29 and 32, half of the 58 and 64 passed to each ball
		// constructor. The touch handler and onArrowToggled recompute the same point.
		float shootX = launcher.o() + launcher.E() / 2.0F - 29.0F;
		float shootY = launcher.p() + launcher.F() / 2.0F - 32.0F;

		aimArrow = new org.andengine.c.e.e(shootX + 5.0F, shootY + 20.0F
				- 200.0F, 48.0F, 230.0F, resources.arrow,
				resources.vertexBufferManager);

		b(aimArrow);
		aimArrow.c(aimArrow.E() / 2.0F, aimArrow.F());

		int color = rand.nextInt(8);
		while (colorCounts[color] <= 0) {
			color = rand.nextInt(8);
		}
		nextColor = color;

		aimBall = new org.andengine.c.e.f(shootX, shootY, 58.0F, 64.0F,
				resources.ballTiled, resources.vertexBufferManager);

		aimBall.a(color);

		b(aimBall);
		int color2 = rand.nextInt(8);
		while (colorCounts[color2] <= 0) {
			color2 = rand.nextInt(8);
		}

		guide = new a_2(this.aimBall.o() - 140.0F + 29.0F - 160.0F,
				this.aimBall.p() - 20.0F + 32.0F - 100.0F, 154.0F, 180.0F,
				this.resources.foxTiled, this.resources.vertexBufferManager);

		guide.a(200L);
		scene.b(this.guide);

		nextBall = new org.andengine.c.e.f(aimBall.o() - 150.0F,
				aimBall.p() - 20.0F, 58.0F, 64.0F,
				resources.ballTiled, resources.vertexBufferManager);

		nextBall.a(color2);

		scene.b(nextBall);

		// guideHand is placed at the point guide.e returns for (94, 100); the touch handler
		// repeats this after moving guide.
		float[] tmp = guide.e(94.0F, 100.0F);

		guideHand = new org.andengine.c.e.e(tmp[0], tmp[1], resources.foxHand,
				resources.vertexBufferManager);

		scene.b(guideHand);
		// loadedBall copies nextBall's variant and starts hidden; shootBall shows it and sends it
		// along trajectory.
		loadedBall = new org.andengine.c.e.f(this.nextBall.o(),
				this.nextBall.p(), 58.0F, 64.0F, this.resources.ballTiled,
				this.resources.vertexBufferManager);

		loadedBall.a(nextBall.f());
		b(loadedBall);
		loadedBall.c(false);

		// Example: with nextBall at (100, 500), the points are (100, 500), (140, 470), (170, 465),
		// (210, 465), and then aimBall's position.
		trajectory = new org.andengine.c.a.c(this.pathX.length, 0.0F);
		this.pathX[0] = this.nextBall.o();
		this.pathY[0] = this.nextBall.p();
		trajectory.a(0, this.pathX[0], this.pathY[0]);
		this.pathX[1] = (this.pathX[0] + 40.0F);
		this.pathY[1] = (this.pathY[0] - 30.0F);
		trajectory.a(1, this.pathX[1], this.pathY[1]);
		this.pathX[2] = (this.pathX[1] + 30.0F);
		this.pathY[2] = (this.pathY[1] - 5.0F);
		trajectory.a(2, this.pathX[2], this.pathY[2]);
		this.pathX[3] = (this.pathX[2] + 40.0F);
		this.pathY[3] = this.pathY[2];
		trajectory.a(3, this.pathX[3], this.pathY[3]);
		this.pathX[4] = aimBall.o();
		this.pathY[4] = aimBall.p();
		trajectory.a(4, this.pathX[4], this.pathY[4]);

		org.andengine.c.e.e bottoms = new org.andengine.c.e.e(0.0F,
				this.resources.screenHeight - 108, this.resources.screenWidth,
				132.0F, this.resources.bottom, this.resources.vertexBufferManager);
		this.scene.b(bottoms);
		this.scorePanel = new org.andengine.c.e.e(
				this.resources.screenWidth - 50 - 170,
				this.resources.screenHeight - 200, 170.0F, 210.0F,
				this.resources.sign, this.resources.vertexBufferManager);
		this.scene.b(scorePanel);

		// The label is placed from the panel, then re-placed with its own E() and F() taken off.
		// explodeAndScore reapplies this expression after each score change.
		float labelCenterX = this.scorePanel.o() + this.scorePanel.E() / 2.0F;
		float labelCenterY = this.scorePanel.p() + 2.0F
				* this.scorePanel.F() / 3.0F;
		this.scoreLabel = new b_2(labelCenterX, labelCenterY,
				this.resources.font, String.valueOf(this.score), 20,
				new org.andengine.c.f.c(org.andengine.e.b_2.CENTER),
				this.resources.vertexBufferManager);
		this.scoreLabel.d(1.2F);
		this.scene.b(this.scoreLabel);

		scoreLabel
				.b(scorePanel.o() + scorePanel.E() / 2f - scoreLabel.E() / 2f,
						scorePanel.p() + 2f * scorePanel.F() / 3f
								- scoreLabel.F() / 3f);

	}

	/**
	 * Runs in two passes. The first flags every bubble linked to an occupied row-0 cell. The
	 * second sweeps the grid: any occupied cell that is neither spawned nor flagged is emptied,
	 * marked spawned, locked and appended to matchedCells. Flagged cells have their flag cleared
	 * so the next call starts clean. Callers clear checked beforehand.
	 */
	final void dropFloatingBubbles() {
		for (int x = 0; x < bubbleGrid.length; x++) {
			// Row 0 is the anchor, so each occupied cell there seeds a search unless an earlier
			// seed already flagged it.
			if (colors[x][0] == -1)
				continue;
			if (!bubbleGrid[x][0].flagged)
				markConnected(x, 0);
		}
		for (int y = 0; y < bubbleGrid[0].length; y++) {
			for (int x = 0; x < bubbleGrid.length; x++) {
				if (colors[x][y] != -1) {
					if ((!bubbleGrid[x][y].spawned)
							&& (!bubbleGrid[x][y].flagged)) {
						colors[x][y] = -1;
						bubbleGrid[x][y].spawned = true;
						bubbleGrid[x][y].lock();
						matchedCells.add(new Point(x, y));
					} else {
						bubbleGrid[x][y].flagged = false;
					}
				}
			}
		}
	}

	/**
	 * Passes a ResetGameTask for this scene to the activity's a method. The play-again, store,
	 * home and dismiss callbacks call this first.
	 */
	private void restartGame() {
		resources.activity.a(new ResetGameTask(this));
	}

	/**
	 * Spawns a break effect at 10 px up-left of the given point, plus a piece centred on the cell
	 * (the point plus 29) in the colour variant.
	 */
	void burstBallAt(float centerX, float centerY, int variant) {
		float burstX = centerX - 10.0F;
		float burstY = centerY - 10.0F;
		Pellet burst = new Pellet(burstX, burstY, 78.0F, 84.0F,
				this.resources.bubbleBreak, this.resources.vertexBufferManager);
		b(burst);
		burst.jumpTo(this.resources.screenHeight, this.resources.engine);

		float pieceX = centerX + 29.0F - this.resources.broken.b() / 2.0F;
		float pieceY = centerY + 29.0F - this.resources.broken.c() / 2.0F;
		Mover piece = new Mover(pieceX, pieceY, this.resources.broken.b(),
				this.resources.broken.c(), this.resources.broken,
				this.resources.vertexBufferManager, variant);
		b(piece);
		piece.jumpTo(this.resources.screenHeight, this.resources.engine);
	}

	/**
	 * Fires a FlyingBall from aimBall toward the target in aimBall's variant, then advances the
	 * queue. aimBall takes nextBall's colour and nextBall gets a new colour still on the board.
	 * The guide, hand and nextBall each hop by 200 and back, and loadedBall is shown and handed a
	 * ResumeCallback with 0.3 and trajectory. bomb turns on the ball's effect.
	 */
	private void shootBall(final float targetX, final float targetY,
			final boolean bomb) {
		BounceBall ball = new FlyingBall(this, this.aimBall.o(), this.aimBall.p(), 58.0F,
				64.0F, this.resources.balls[this.aimBall.f()],
				this.resources.vertexBufferManager, targetX, targetY, bomb);

		// Speed scales with screen height against 960; a 1920 screen gives 2.
		ball.setSpeedScale(this.resources.screenHeight / 960);
		if (bomb) {
			ball.showEffect();
		}
		ball.aimAt(targetX, targetY);
		ball.setLayer(this.aimBall.f());
		b(ball);

		nextColor = this.nextBall.f();
		aimBall.a(nextColor);
		aimBall.c(false);

		Random rand = new Random();
		int color = rand.nextInt(8);
		while (colorCounts[color] <= 0) {
			color = rand.nextInt(8);
		}

		nextBall.a(color);

		// Starting p() values are read before the tweens, so each pair ends where it began: 0.2
		// out to +200, then 0.1 back.
		float originalFoxY = guide.p();
		float originalHandY = guideHand.p();

		org.andengine.c.a.g moveUp = new org.andengine.c.a.j(0.2F,
				guide.o(), guide.o(), originalFoxY, originalFoxY
						+ 200.0F);
		org.andengine.c.a.g moveDown = new org.andengine.c.a.j(0.1F,
				this.guide.o(), this.guide.o(), originalFoxY + 200.0F,
				originalFoxY);
		guide.a(new org.andengine.c.a.n(moveUp, moveDown));

		moveUp = new org.andengine.c.a.j(0.2F,
				this.guideHand.o(), this.guideHand.o(), originalHandY,
				originalHandY + 200.0F);
		moveDown = new org.andengine.c.a.j(0.1F, guideHand.o(),
				guideHand.o(), originalHandY + 200.0F, originalHandY);
		this.guideHand.a(new org.andengine.c.a.n(moveUp, moveDown));

		float originalBallY = nextBall.p();
		moveUp = new org.andengine.c.a.j(0.2F,
				this.nextBall.o(), this.nextBall.o(), originalBallY,
				originalBallY + 200.0F);
		moveDown = new org.andengine.c.a.j(0.1F,
				this.nextBall.o(), this.nextBall.o(), originalBallY + 200.0F,
				originalBallY);
		this.nextBall.a(new org.andengine.c.a.n(moveUp, moveDown));

		loadedBall.c(true);
		ResumeCallback callback = new ResumeCallback(this, 0.3F, trajectory);
		loadedBall.a(callback);
	}

	/**
	 * Sends a PowerUpSprite carrying powerType from the screen's half width and half height less
	 * 32 to a powerup button. 0 targets the bomb button, 1 the ice button, and any other value the
	 * remove-colour button. explodeAndScore passes nextInt(3), so all three occur.
	 */
	private void spawnPowerupIcon(final int powerType, final float x,
			final float y) {
		ExplodingSprite star = new PowerUpSprite(this, x, y, 72.0F, 72.0F,
				this.resources.luckyStar, this.resources.vertexBufferManager,
				powerType);

		star.d(0.5F);
		this.scene.b(star);
		float destinationX;
		float destinationY;
		if (powerType == 0) {
			destinationX = this.bombButton.o() + this.bombButton.E() / 2.0F
					- star.E() / 2.0F;
			destinationY = this.bombButton.p() + this.bombButton.F() / 2.0F
					- star.F() / 2.0F;
		} else {
			if (powerType == 1) {
				destinationX = this.iceButton.o() + this.iceButton.E() / 2.0F
						- star.E() / 2.0F;
				destinationY = this.iceButton.p() + this.iceButton.F() / 2.0F
						- star.F() / 2.0F;
			} else {
				destinationX = this.removeColorButton.o()
						+ this.removeColorButton.E() / 2.0F - star.E() / 2.0F;
				destinationY = this.removeColorButton.p()
						+ this.removeColorButton.F() / 2.0F - star.F() / 2.0F;
			}
		}
		star.explodeTo(this.resources.screenWidth / 2 - 32,
				this.resources.screenHeight / 2 - 32, destinationX,
				destinationY, this.resources.engine);

	}

	// Recursively collects the neighbouring cells that hold the given color into group.
	private void collectSameColor(int col, int row, int color) {
		// visited keeps each cell to one visit, and group collects every reached cell once.
		if ((col > 8) || (col < 0) || visited.contains(new Point(col, row)))
			return;
		Point location = new Point(col, row);
		visited.add(location);
		if (!group.contains(location)) {
			group.add(location);
		}

		// Only matching neighbours are entered; the first cell is added as given.
		if ((col + 1 < 9) && (colors[(col + 1)][row] == color)) {
			collectSameColor(col + 1, row, color);
		}

		if ((col - 1 >= 0) && (colors[(col - 1)][row] == color))
			collectSameColor(col - 1, row, color);
		// With hexLayout on, odd rows reach col and col+1 in the row below, and even rows reach
		// col-1 and col, trimmed at columns 0 and 8. The else branch swaps the two parity rules.
		if (row + 1 < 20)
			if (hexLayout) {
				if (row + 1 < 20) {
					if ((row + 1) % 2 == 0) {
						if (colors[col][(row + 1)] == color) {
							collectSameColor(col, row + 1, color);
						}
						if ((col < 8)
								&& (colors[(col + 1)][(row + 1)] == color)) {
							collectSameColor(col + 1, row + 1, color);
						}
					} else if (col == 0) {
						if (colors[col][(row + 1)] == color)
							collectSameColor(col, row + 1, color);
					} else if (col == 8) {
						if (colors[(col - 1)][(row + 1)] == color)
							collectSameColor(col - 1, row + 1, color);
					} else {
						if (colors[col][(row + 1)] == color)
							collectSameColor(col, row + 1, color);
						if (colors[(col - 1)][(row + 1)] == color)
							collectSameColor(col - 1, row + 1, color);
					}
				}
			} else if (row + 1 < 20) {
				if ((row + 1) % 2 == 0) {
					if (col == 0) {
						if (colors[col][(row + 1)] == color) {
							collectSameColor(col, row + 1, color);
						}
					} else if (col == 8) {
						if (colors[(col - 1)][(row + 1)] == color) {
							collectSameColor(col - 1, row + 1, color);
						}
					} else {
						if (colors[col][(row + 1)] == color) {
							collectSameColor(col, row + 1, color);
						}
						if (colors[(col - 1)][(row + 1)] == color) {
							collectSameColor(col - 1, row + 1, color);
						}
					}
				} else {
					if (colors[col][(row + 1)] == color) {
						collectSameColor(col, row + 1, color);
					}
					if ((col < 8) && (colors[(col + 1)][(row + 1)] == color)) {
						collectSameColor(col + 1, row + 1, color);
					}
				}
			}
		// Upward links use the same parity split: odd rows take col and col+1 above, and even rows
		// take col-1 and col.
		if (hexLayout) {
			if (row - 1 >= 0) {
				if ((row - 1) % 2 == 0) {
					if (colors[col][(row - 1)] == color) {
						collectSameColor(col, row - 1, color);
					}
					if ((col < 8) && (colors[(col + 1)][(row - 1)] == color)) {
						collectSameColor(col + 1, row - 1, color);
					}
				} else if (col == 0) {
					if (colors[col][(row - 1)] == color) {
						collectSameColor(col, row - 1, color);
					}
				} else if (col == 8) {
					if (colors[(col - 1)][(row - 1)] == color) {
						collectSameColor(col - 1, row - 1, color);
					}
				} else {
					if (colors[col][(row - 1)] == color) {
						collectSameColor(col, row - 1, color);
					}
					if (colors[(col - 1)][(row - 1)] == color) {
						collectSameColor(col - 1, row - 1, color);
					}
				}
			}
		} else if (row - 1 >= 0) {
			if ((row - 1) % 2 == 0) {
				if (col == 0) {
					if (colors[col][(row - 1)] == color) {
						collectSameColor(col, row - 1, color);
					}
				} else if (col == 8) {
					if (colors[(col - 1)][(row - 1)] == color) {
						collectSameColor(col - 1, row - 1, color);
					}
				} else {
					if (colors[col][(row - 1)] == color) {
						collectSameColor(col, row - 1, color);
					}
					if (colors[(col - 1)][(row - 1)] == color) {
						collectSameColor(col - 1, row - 1, color);
					}
				}
			} else {
				if (colors[col][(row - 1)] == color) {
					collectSameColor(col, row - 1, color);
				}
				if ((col < 8) && (colors[(col + 1)][(row - 1)] == color)) {
					collectSameColor(col + 1, row - 1, color);
				}
			}
		}
	}

	// Flags every bubble reachable from (col, row); unflagged bubbles are dropped afterwards.
	private void markConnected(int col, int row) {
		bubbleGrid[col][row].flagged = true;
		if (checked.contains(new Point(col, row)))
			return;
		Point location = new Point(col, row);
		checked.add(location);
		if ((col - 1 >= 0) && (colors[(col - 1)][row] != -1)
				&& (!bubbleGrid[(col - 1)][row].flagged)) {
			markConnected(col - 1, row);
		}
		if ((col + 1 < 9) && (colors[(col + 1)][row] != -1)
				&& (!bubbleGrid[(col + 1)][row].flagged)) {
			markConnected(col + 1, row);
		}
		// With hexLayout on, downward links follow the same rule as findAdjacentGroup: even rows
		// reach col-1 and col, and odd rows reach col and col+1.
		if (hexLayout) {
			if (row + 1 < 20) {
				if (row % 2 == 0) {
					if (col == 0) {
						if ((colors[col][(row + 1)] != -1)
								&& (!bubbleGrid[col][(row + 1)].flagged)) {
							markConnected(col, row + 1);
						}
					} else if (col == 8) {
						if ((colors[(col - 1)][(row + 1)] != -1)
								&& (!bubbleGrid[(col - 1)][(row + 1)].flagged)) {
							markConnected(col - 1, row + 1);
						}
					} else {
						if ((colors[col][(row + 1)] != -1)
								&& (!bubbleGrid[col][(row + 1)].flagged)) {
							markConnected(col, row + 1);
						}
						if ((colors[(col - 1)][(row + 1)] != -1)
								&& (!bubbleGrid[(col - 1)][(row + 1)].flagged)) {
							markConnected(col - 1, row + 1);
						}
					}
				} else {
					if ((colors[col][(row + 1)] != -1)
							&& (!bubbleGrid[col][(row + 1)].flagged)) {
						markConnected(col, row + 1);
					}
					if ((col < 8) && (colors[(col + 1)][(row + 1)] != -1)
							&& (!bubbleGrid[(col + 1)][(row + 1)].flagged)) {
						markConnected(col + 1, row + 1);
					}
				}
			}
		} else if (row + 1 < 20) {
			if (row % 2 == 0) {
				if ((colors[col][(row + 1)] != -1)
						&& (!bubbleGrid[col][(row + 1)].flagged)) {
					markConnected(col, row + 1);
				}
				if ((col < 8) && (colors[(col + 1)][(row + 1)] != -1)
						&& (!bubbleGrid[(col + 1)][(row + 1)].flagged)) {
					markConnected(col + 1, row + 1);
				}
			} else if (col == 0) {
				if ((colors[col][(row + 1)] != -1)
						&& (!bubbleGrid[col][(row + 1)].flagged)) {
					markConnected(col, row + 1);
				}
			} else if (col == 8) {
				if ((colors[(col - 1)][(row + 1)] != -1)
						&& (!bubbleGrid[(col - 1)][(row + 1)].flagged)) {
					markConnected(col - 1, row + 1);
				}
			} else {
				if ((colors[col][(row + 1)] != -1)
						&& (!bubbleGrid[col][(row + 1)].flagged)) {
					markConnected(col, row + 1);
				}
				if ((colors[(col - 1)][(row + 1)] != -1)
						&& (!bubbleGrid[(col - 1)][(row + 1)].flagged)) {
					markConnected(col - 1, row + 1);
				}
			}
		}
		if (hexLayout) {
			// Upward steps need row - 1 > 0, so row 0 is never re-entered from below;
			// dropFloatingBubbles seeds every occupied row-0 cell itself.
			if (row - 1 > 0) {
				if (row % 2 == 0) {
					if (col == 0) {
						if ((colors[col][(row - 1)] != -1)
								&& (!bubbleGrid[col][(row - 1)].flagged)) {
							markConnected(col, row - 1);
						}
					} else if (col == 8) {
						if ((colors[(col - 1)][(row - 1)] != -1)
								&& (!bubbleGrid[(col - 1)][(row - 1)].flagged)) {
							markConnected(col - 1, row - 1);
						}
					} else {
						if ((colors[col][(row - 1)] != -1)
								&& (!bubbleGrid[col][(row - 1)].flagged)) {
							markConnected(col, row - 1);
						}
						if ((colors[(col - 1)][(row - 1)] != -1)
								&& (!bubbleGrid[(col - 1)][(row - 1)].flagged)) {
							markConnected(col - 1, row - 1);
						}
					}
				} else {
					if ((colors[col][(row - 1)] != -1)
							&& (!bubbleGrid[col][(row - 1)].flagged)) {
						markConnected(col, row - 1);
					}
					if ((col < 8) && (colors[(col + 1)][(row - 1)] != -1)
							&& (!bubbleGrid[(col + 1)][(row - 1)].flagged)) {
						markConnected(col + 1, row - 1);
					}
				}
			}
		} else if (row - 1 > 0) {
			if (row % 2 == 0) {
				if ((colors[col][(row - 1)] != -1)
						&& (!bubbleGrid[col][(row - 1)].flagged)) {
					markConnected(col, row - 1);
				}
				if ((col < 8) && (colors[(col + 1)][(row - 1)] != -1)
						&& (!bubbleGrid[(col + 1)][(row - 1)].flagged)) {
					markConnected(col + 1, row - 1);
				}
			} else if (col == 0) {
				if ((colors[col][(row - 1)] != -1)
						&& (!bubbleGrid[col][(row - 1)].flagged)) {
					markConnected(col, row - 1);
				}
			} else if (col == 8) {
				if ((colors[(col - 1)][(row - 1)] != -1)
						&& (!bubbleGrid[(col - 1)][(row - 1)].flagged)) {
					markConnected(col - 1, row - 1);
				}
			} else {
				if ((colors[col][(row - 1)] != -1)
						&& (!bubbleGrid[col][(row - 1)].flagged)) {
					markConnected(col, row - 1);
				}
				if ((colors[(col - 1)][(row - 1)] != -1)
						&& (!bubbleGrid[(col - 1)][(row - 1)].flagged)) {
					markConnected(col - 1, row - 1);
				}
			}
		}
		// Removing the location on return keeps checked to the current call chain only; revisits
		// are stopped by the flagged test on each neighbour.
		visited.remove(location);
		checked.remove(location);
	}

	/**
	 * Sets the text and places it from the screen width and three quarters of the screen height.
	 * It then attaches a k holding a 3-second a from 1 to 0 and a 3-second j from p() to p() -
	 * 200. It runs at construction and on each level-up.
	 */
	void setLevelText(String lvlText) {
		this.levelText.a(lvlText);
		this.levelText.b(this.resources.screenWidth / 2 - this.levelText.G()
				/ 3.0F, this.resources.screenHeight * 3 / 4
				- this.levelText.H() / 2.0F);

		org.andengine.c.a.k delayedFade = new org.andengine.c.a.k(
				new org.andengine.c.a.g[] {
						new org.andengine.c.a.a(3.0F, 1.0F, 0.0F),
						new org.andengine.c.a.j(3.0F,
								this.levelText.o(), this.levelText.o(),
								this.levelText.p(),
								this.levelText.p() - 200.0F) });

		this.levelText.a(delayedFade);
	}

	/**
	 * Builds the LevelAdvanceSprite at half the screen width minus 64 and at screenHeight, with
	 * birdBall as its child. The sprite is left with c(false) and d(true) until fireBird reverses
	 * both.
	 */
	private void refreshAudioSetting() {
		birdSprite = new LevelAdvanceSprite(this,
				this.resources.screenWidth / 2 - 64, this.resources.screenHeight,
				115.0F, 96.0F, this.resources.bird,
				this.resources.vertexBufferManager, 60,
				this.resources.screenWidth - 60);

		this.birdSprite.a(200L);
		birdBall = new org.andengine.c.e.f(this.birdSprite.E() / 2.0F - 29.0F,
				this.birdSprite.F() - 5.0F, 58.0F, 64.0F,
				this.resources.ballTiled, this.resources.vertexBufferManager);

		this.birdSprite.b(birdBall);
		this.birdSprite.c(false);
		this.birdSprite.d(true);
		this.scene.b(this.birdSprite);
	}

	/**
	 * Deals the starting rows 0 to 7 (20 minus 12), alternating 9 and 8 cells, each a random
	 * variant below level. A tile sits at x = i*58 + 59 on even rows or + 88 on odd rows, and y =
	 * row*58 - 26. So row 0 column 0 sits at (59, -26) and row 1 column 0 at (88, 32).
	 */
	private void createBubbleGrid() {
		int randColor = 0;
		int offsetX = 59;
		int gridRow = 0;
		int loc = 0;
		bubbles = new ArrayList<>();
		Random rand = new Random();
		while (gridRow < bubbleGrid[0].length - 12) {
			if (gridRow % 2 == 0) {
				loc = 9;
				offsetX = 59;
			} else {
				colors[8][gridRow] = -1;
				loc = 8;
				offsetX = 88;
			}
			for (int i = 0; i < loc; i++) {
				// rand.nextInt(level) needs level from 1 to 8 to index colorCounts and balls.
				randColor = rand.nextInt(this.level);

				colorCounts[randColor] += 1;
				bubbleGrid[i][gridRow] = new Tile(i * 58 + offsetX, gridRow
						* 58 - 32 + 6, 58.0F, 64.0F,
						resources.balls[randColor],
						resources.vertexBufferManager, randColor, true);

				bubbleGrid[i][gridRow].variant = randColor;
				b(bubbleGrid[i][gridRow]);
				bubbles.add(bubbleGrid[i][gridRow]);

				colors[i][gridRow] = randColor;
			}
			gridRow++;
		}
		// The last tile added, the final cell of row 7, seeds lowestRow.
		lowestRow = bubbles.get(bubbles.size() - 1).p();
	}

	/**
	 * Stacks the bomb, ice and remove-colour buttons 140 apart below topBar near the right edge,
	 * hidden with c(false). The first shot in the touch handler reveals them.
	 */
	private void createPowerupButtons() {
		this.bombButton = new BombItemButton(this,
				this.resources.screenWidth - 72, 32.0F
						+ this.topBar.F(), 72.0F, 72.0F,
				this.resources.itemBomb, this.resources.vertexBufferManager,
				PowerType.BOMB);
		this.scene.b(this.bombButton);
		this.bombButton.c(false);
		this.iceButton = new IceItemButton(this, this.bombButton.o(),
				this.bombButton.p() + 140.0F, 72.0F, 72.0F,
				this.resources.itemIce, this.resources.vertexBufferManager,
				PowerType.ICE);
		this.scene.b(this.iceButton);
		this.iceButton.c(false);

		this.removeColorButton = new RemoveColorItemButton(this,
				this.iceButton.o(), this.iceButton.p() + 140.0F,
				72.0F, 72.0F, this.resources.itemRemove,
				this.resources.vertexBufferManager, PowerType.REMOVE_COLOR);

		this.scene.b(this.removeColorButton);
		this.removeColorButton.c(false);
		this.scene.a((org.andengine.c.c.d) this.bombButton);
		this.scene.a((org.andengine.c.c.d) this.iceButton);
		this.scene.a((org.andengine.c.c.d) this.removeColorButton);
	}

	/**
	 * Dismisses the dialog and calls d(false) on this scene; onItemContinueClicked and
	 * onRemoveClicked do the same.
	 */
	@Override
	public void onContinueClicked(final Dialog dlg) {
		dlg.dismiss();

		this.d(false);
	}

	/**
	 * Scores and animates every cell in matchedCells, then clears the list. Each cell earns
	 * getKind() times (startLevel - 2) * 10, so kind 2 at startLevel 5 gives 60. The total goes
	 * into score, shows as +sum at (x, y), and may raise level.
	 */
	void explodeAndScore(final float x, final float y,
			final boolean isBomb) {
		if (!isBomb) {
			playSound(SoundEffect.BALL_BANG.getId(), true, false);
		} else {
			playSound(SoundEffect.BOMB_BANG.getId(), true, false);
		}

		int sum = 0;
		for (int i = matchedCells.size() - 1; i >= 0; i--) {
			int value = bubbleGrid[matchedCells.get(i).x][matchedCells
					.get(i).y].getKind()
					* ((startLevel - 2) * 10);
			sum += value;
			// Every processed cell leaves bubbles, so placeBall's shake no longer picks it.
			bubbles.remove(bubbleGrid[matchedCells.get(i).x][matchedCells
					.get(i).y]);

			// dropFloatingBubbles calls lock() on the floating cells it adds, and the isLocked()
			// test sends the locked ones to jumpAndNotify. Unlocked cells get burst effects:
			// moving ones also release a Dropper worth 200 extra, and isBomb ones send a powerup
			// icon.
			if (!bubbleGrid[matchedCells.get(i).x][matchedCells
					.get(i).y].isLocked()) {
				if (bubbleGrid[matchedCells.get(i).x][matchedCells
						.get(i).y].moving) {
					float pieceX = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].o()
							+ bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].E()
							/ 2.0F - this.resources.broken.b() / 2.0F;
					float pieceY = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].p()
							+ bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].F()
							/ 2.0F - this.resources.broken.c() / 2.0F;
					Mover piece = new Mover(pieceX, pieceY,
							this.resources.broken.b(),
							this.resources.broken.c(), this.resources.broken,
							this.resources.vertexBufferManager,
							bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].variant);

					b(piece);
					piece.jumpTo(this.resources.screenHeight, this.resources.engine);

					float pX = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].o();
					float pY = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].p();
					float width = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].E();
					float height = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].F();
					Dropper dp = new Dropper(pX, pY, width, height,
							this.resources.childDino,
							this.resources.vertexBufferManager);

					this.scene.b(dp);
					dp.jumpTo(this.resources.screenHeight - topBar.F(),
							this.resources.engine);
					sum += 200;

				} else if (bubbleGrid[matchedCells.get(i).x][matchedCells
						.get(i).y].isBomb) {
					// A random type from 0 to 2 picks which powerup button the icon flies to.
					spawnPowerupIcon(new Random().nextInt(3),
							bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].o(), bubbleGrid[matchedCells
									.get(i).x][matchedCells
									.get(i).y].p());
				} else {
					float burstX = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].o() - 10.0F;
					float burstY = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].p() - 10.0F;
					Pellet burst = new Pellet(burstX, burstY, 78.0F, 84.0F,
							this.resources.bubbleBreak,
							this.resources.vertexBufferManager);
					b(burst);
					burst.jumpTo(resources.screenHeight, resources.engine);
					float pieceX = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].o()
							+ bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].E()
							/ 2.0F - this.resources.broken.b() / 2.0F;
					float pieceY = bubbleGrid[matchedCells.get(i).x][matchedCells
							.get(i).y].p()
							+ bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].F()
							/ 2.0F - this.resources.broken.c() / 2.0F;
					Mover piece = new Mover(pieceX, pieceY,
							this.resources.broken.b(),
							this.resources.broken.c(), this.resources.broken,
							this.resources.vertexBufferManager,
							bubbleGrid[matchedCells.get(i).x][matchedCells
									.get(i).y].variant);

					b(piece);
					piece.jumpTo(this.resources.screenHeight,
							this.resources.engine);
				}
				bubbleGrid[matchedCells.get(i).x][matchedCells
						.get(i).y].settle();
			} else {
				bubbleGrid[matchedCells.get(i).x][matchedCells
						.get(i).y].jumpAndNotify(this.resources.screenHeight,
						this.resources.engine);
			}

			// Happens for every removed cell, so the colour pickers stop offering a variant once
			// its last bubble is gone.
			colorCounts[bubbleGrid[matchedCells.get(i).x][matchedCells
					.get(i).y].variant] -= 1;
		}
		score += sum;
		this.scoreLabel.a(String.valueOf(this.score));

		this.scoreLabel.b(
				this.scorePanel.o() + this.scorePanel.E() / 2.0F
						- this.scoreLabel.E() / 2.0F,
				this.scorePanel.p() + 2.0F * this.scorePanel.F() / 3.0F
						- this.scoreLabel.F() / 3.0F);

		ScoreText text = new ScoreText(x, y, this.resources.font, String
				.valueOf("+" + sum), 20, new org.andengine.c.f.c(
				org.andengine.e.b_2.CENTER),
				this.resources.vertexBufferManager);

		text.d(2.0F);
		text.moveUp(this.resources.engine);
		this.scene.b(text);

		// Level rises once score passes scoreThreshold * 2000 while level is below 8: first above
		// 2000, then above 4000, and so on, with at most one step per call.
		if ((score > this.scoreThreshold * 2000) && (level < 8)) {
			level += 1;
			this.scoreThreshold += 1;
			String lvlText = "Level: " + String.valueOf(this.level - 2);
			setLevelText(lvlText);
		}

		matchedCells.clear();
	}

	/**
	 * Pushes every row down by one and deals a new row 0 with random variants below variants. full
	 * gives 9 cells from x 59; otherwise 8 cells from x 88, with column 8 emptied. y is fixed at
	 * -26, the same as row 0 in createBubbleGrid. variants must be 1 to 8 to index colorCounts and
	 * balls.
	 */
	protected void addRow(int variants, boolean full) {
		// Copying from the bottom up reads each row before it is overwritten; the contents of row
		// 19 are discarded.
		for (int row = this.colors[0].length - 1; row > 0; row--) {
			for (int col = 0; col < this.colors.length; col++) {
				this.colors[col][row] = this.colors[col][(row - 1)];
				this.bubbleGrid[col][row] = this.bubbleGrid[col][(row - 1)];
			}
		}

		Random rand = new Random();
		int cellCount;
		int startX = 59;
		int row = 0;
		if (full) {
			cellCount = 9;
			startX = 59;
		} else {
			this.colors[8][0] = -1;
			cellCount = 8;
			startX = 88;
		}

		int col = 0;
		while (col < cellCount) {
			int color = rand.nextInt(variants);
			this.colorCounts[color] += 1;
			// Same spacing as createBubbleGrid: column 3 of a full row sits at 3*58 + 59 = 233.
			this.bubbleGrid[col][row] = new Tile(col * 58
					+ startX, -26.0F, 58.0F, 64.0F,
					this.resources.balls[color],
					this.resources.vertexBufferManager, color, true);

			this.bubbleGrid[col][row].variant = color;
			b(this.bubbleGrid[col][row]);
			this.bubbles.add(0, bubbleGrid[col][row]);
			this.colors[col][row] = color;
			col++;
		}
	}

	private void createBackground() {
		b(new org.andengine.c.e.e(0.0F, 0.0F, this.resources.screenWidth, this.resources.screenHeight, this.resources.background,
				this.resources.vertexBufferManager));
	}

	/**
	 * Must run before createBubbleGrid. Only rows 0 to 7 are dealt, and without -1 the other cells
	 * would read as variant 0, the int default.
	 */
	private void clearGrid() {
		for (int y = 0; y < 20; y++) {
			for (int x = 0; x < 9; x++) {
				this.colors[x][y] = -1;
				this.bubbleGrid[x][y] = null;
			}
		}
	}

	/**
	 * Creates the scene object that the HUD, launcher parts and buttons are added to, then passes
	 * it to the camera's a method. levelText starts with the R.string.level text; setLevelText in
	 * the constructor then replaces it.
	 */
	private void createHud() {
		this.scene = new org.andengine.b.a.a.a();

		this.topBar = new org.andengine.c.e.e(0.0F, 0.0F,
				this.resources.screenWidth, 136.0F, this.resources.layout1,
				this.resources.vertexBufferManager);

		this.scene.b(this.topBar);
		org.andengine.c.e.e leftWall = new org.andengine.c.e.e(0.0F, 0.0F,
				92.0F, this.resources.screenHeight, this.resources.wallLeft,
				this.resources.vertexBufferManager);

		this.scene.b(leftWall);
		org.andengine.c.e.e rightWall = new org.andengine.c.e.e(this.resources.screenWidth - 80,
				0.0F, 80.0F, this.resources.screenHeight, this.resources.wallRight,
				this.resources.vertexBufferManager);

		this.scene.b(rightWall);
		org.andengine.c.e.e top = new org.andengine.c.e.e(0.0F, 0.0F,
				this.resources.screenWidth, 136.0F, this.resources.top,
				this.resources.vertexBufferManager);

		this.scene.b(top);
		PauseButtonSprite pauseButton = new PauseButtonSprite(this, -5.0F,
				this.topBar.F() + 30.0F, 72.0F, 72.0F,
				this.resources.pauseButton, this.resources.vertexBufferManager);

		this.scene.a((org.andengine.c.c.d) pauseButton);
		this.scene.b(pauseButton);

		String lvlText = getString(R.string.level) + String.valueOf(level - 2);
		this.levelText = new b_2(0.0F, 0.0F, this.resources.font,
				lvlText, 20, new org.andengine.c.f.c(
						org.andengine.e.b_2.CENTER),
				this.resources.vertexBufferManager);
		this.levelText.d(2.0F);
		this.scene.b(levelText);
		this.resources.camera.a(this.scene);
	}

	/**
	 * bottomBar's p() is the cutoff for touches in the touch handler, and launcher is the
	 * reference point for aiming and shooting.
	 */
	private void createBottomBar() {
		this.bottomBar = new org.andengine.c.e.e(0.0F, this.resources.screenHeight
				- 205 + 10, this.resources.screenWidth, 20.0F,
				this.resources.rope, this.resources.vertexBufferManager);

		b(this.bottomBar);
		this.launcher = new org.andengine.c.e.e(this.resources.screenWidth / 2
				- 66, this.resources.screenHeight - 205, 128.0F, 205.0F,
				this.resources.gun, this.resources.vertexBufferManager);

		b(this.launcher);
	}

	/**
	 * Plays the bird sound, moves the bird back to its start point, and shows birdBall in the
	 * given colour. It then launches with speed (nextInt(4) + 2) * 80, one of 160, 240, 320 or
	 * 400, passed as (speed, -speed).
	 */
	protected void fireBird(int color) {
		playSound(SoundEffect.BIRD.getId(), true, false);
		this.birdSprite.d(false);
		this.birdSprite.c(true);
		this.birdSprite.setKeepAlive(false);
		this.birdSprite.setActive(false);
		this.birdSprite.b(this.resources.screenWidth / 2 - 64,
				this.resources.screenHeight);
		birdBall.c(true);
		this.birdBall.b(this.birdSprite.E() / 2.0F - 25.0F,
				this.birdSprite.F() - 2.0F);
		this.birdBall.a(color);
		Random rand = new Random();
		int speed = (rand.nextInt(4) + 2) * 80;
		this.birdSprite.launch(speed, -speed);
	}


	@Override
	public void onItemContinueClicked(final Dialog dlg) {
		dlg.dismiss();

		d(false);
	}


	/**
	 * Restarts, then switches the engine to a new endless scene built from startLevel rather than
	 * the current level.
	 */
	@Override
	public void onPlayAgainClicked(final Dialog dlg) {
		dlg.dismiss();

		restartGame();
		resources.engine.a(screenFactory.createEndlessScene(resources.activity, startLevel));
	}

	/**
	 * Handles aiming and firing. A touch whose c() is at least bottomBar.p(), or any touch while
	 * busy or with canInput false, is passed straight through. f() and h() events rotate the arrow
	 * toward the touch, and a g() event fires.
	 */
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent) {
		if ((pSceneTouchEvent.c() >= bottomBar.p()) || (busy)
				|| (!canInput)) {
			// Input is reopened on the rejected event itself, so the touch that clears resetInput
			// is still ignored.
			if (resetInput) {
				canInput = true;
				resetInput = false;
			}
			return super.a(pSceneTouchEvent);
		}

		float launcherCenterX = launcher.o() + launcher.E() / 2.0F - 29.0F;
		float launcherCenterY = launcher.p() + launcher.F() / 2.0F - 32.0F;

		if (pSceneTouchEvent.f()) {
			double rise = launcherCenterY - pSceneTouchEvent.c();
			double run = launcherCenterX - pSceneTouchEvent.b()
					+ aimArrow.E() / 2.0F;

			// 57.29577951308232 is 180/π and turns atan2's radians into degrees. Subtracting 90
			// below makes a touch straight above the launcher (run 0, positive rise) give 0.
			double angle_tangeant = Math.atan2(rise, run)
					* 57.29577951308232D;
			float angle_on_pos_y_inverted = (float) angle_tangeant;

			// Without the arrow preference, the arrow's f() follows the touch as screenHeight -
			// c() + 15; with it, the fixed 230 set by onArrowToggled stays.
			if (!arrowEnabled) {
				aimArrow.f(this.resources.screenHeight
						- pSceneTouchEvent.c() + 15.0F);
			}

			aimArrow.b(launcherCenterX + 5.0F,
					launcherCenterY + 20.0F - aimArrow.F());

			aimArrow.c(aimArrow.E() / 2.0F, aimArrow.F());

			aimArrow.c(angle_on_pos_y_inverted - 90.0F);
		} else if (pSceneTouchEvent.h()) {
			double rise = launcherCenterY - pSceneTouchEvent.c();
			double run = launcherCenterX - pSceneTouchEvent.b()
					+ aimArrow.E() / 2.0F;

			double angle_tangeant = Math.atan2(rise, run)
					* 57.29577951308232D;
			float angle_on_pos_y_inverted = (float) angle_tangeant;

			if (!arrowEnabled) {
				aimArrow.f(this.resources.screenHeight
						- pSceneTouchEvent.c() + 15.0F);
			}

			aimArrow.b(launcherCenterX + 5.0F,
					launcherCenterY + 20.0F - aimArrow.F());

			aimArrow.c(aimArrow.E() / 2.0F, aimArrow.F());

			aimArrow.c(angle_on_pos_y_inverted - 90.0F);
		} else if (pSceneTouchEvent.g()) {

			// The guide, hand and nextBall go back to their launcher offsets before the shot, so
			// shootBall's hop tweens start from there.
			guide.b(aimBall.o() - 140f + 29f - 160f, aimBall.p() - 20f + 32f - 100f);

			float[] tmp2 = guide.e(94f, 100f);

			guideHand.b(tmp2[0], tmp2[1]);
			nextBall.b(aimBall.o() - 150f, aimBall.p() - 20f);

			aimBall.t();

			shootBall(pSceneTouchEvent.b(),
					pSceneTouchEvent.c(), bombArmed);

			// In this class, only the rejected-touch path above sets canInput back to true.
			// bombArmed is used for one shot and then reset.
			canInput = false;
			started = true;

			bombArmed = false;

			if (bombButton != null)
				bombButton.e(1.0F);
			// On the first shot only, the three buttons are shown with e(0) and given a 2-second a
			// from 0 to 1.
			if (!powerupsShown) {
				powerupsShown = true;
				if (bombButton != null) {
					bombButton.c(true);
					bombButton.e(0.0F);
				}

				if (iceButton != null) {
					iceButton.c(true);
					iceButton.e(0.0F);
				}

				if (removeColorButton != null) {
					removeColorButton.c(true);

					removeColorButton.e(0.0F);
				}

				if (bombButton != null)
					this.bombButton.a(new org.andengine.c.a.a(2.0F, 0.0F, 1.0F));
				if (iceButton != null)
					this.iceButton.a(new org.andengine.c.a.a(2.0F, 0.0F, 1.0F));
				if (removeColorButton != null)
					this.removeColorButton.a(new org.andengine.c.a.a(2.0F, 0.0F,
							1.0F));
			}

		}

		return super.a(pSceneTouchEvent);
	}

	/**
	 * Saves the choice under "arrow". Turning it on resets the arrow to c(0) and f(230), the
	 * values from createLauncher, and places it over the launcher using the new F().
	 */
	@Override
	public void onArrowToggled(final Dialog dlg, final boolean isArrowSelected) {
		if (isArrowSelected) {
			PreferenceStore.getInstance(
					resources.activity.getApplicationContext()).putBoolean(
					"arrow", true);
			arrowEnabled = true;
			aimArrow.c(0.0F);
			float launcherCenterX = this.launcher.o()
					+ this.launcher.E() / 2.0F - 29.0F;
			float launcherCenterY = this.launcher.p()
					+ this.launcher.F() / 2.0F - 32.0F;
			aimArrow.f(230.0F);

			aimArrow.b(launcherCenterX + 5.0F,
					launcherCenterY + 20.0F - aimArrow.F());

		} else {
			PreferenceStore.getInstance(
					resources.activity.getApplicationContext()).putBoolean(
					"arrow", false);
			arrowEnabled = false;
		}
	}

	/**
	 * Store, home and dismiss each restart and then finish the activity.
	 */
	@Override
	public void onStoreClicked(final Dialog dlg) {
		dlg.dismiss();

		restartGame();
		resources.activity.finish();
	}

	@Override
	public void onHomeClicked(final Dialog dialog) {
		dialog.dismiss();

		restartGame();
		resources.activity.finish();
	}

	@Override
	public void onDismissed(final Dialog dlg) {
		dlg.dismiss();

		restartGame();
		resources.activity.finish();
	}

	/**
	 * Saves the choice under "audioGame"; nothing here changes sound that is already playing.
	 */
	@Override
	public void onSoundToggled(final Dialog dlg, final boolean isOn) {
		if (isOn) {
			PreferenceStore.getInstance(
					resources.activity.getApplicationContext()).putBoolean(
					"audioGame", true);
		} else {
			PreferenceStore.getInstance(
					resources.activity.getApplicationContext()).putBoolean(
					"audioGame", false);
		}
	}

	@Override
	public boolean o_() {
		return super.o_();
	}

	@Override
	public void onRemoveClicked(Dialog dlg) {
		dlg.dismiss();

		d(false);
	}

	/**
	 * Restart and next take no action in this scene.
	 */
	@Override
	public void onRestartClicked(Dialog dlg) {
	}

	@Override
	public void onNextClicked(Dialog dlg) {
	}
}
