/*
 * Runs one level of a bubble shooter on a grid of 9 columns by 20 rows, where rows alternate
 * between 9 and 8 cells. The constructor builds the frame, the HUD, the board from a difficulty
 * table, the shooter and the power buttons, then drops the board one step. Touch input turns the
 * aim arrow and fires a shot. placeBall then puts the landed ball into the grid, flood-fills its
 * colour group with collectColorGroup, and pops groups of three or more through
 * dropFloatingBubbles and popBubbles; a bomb shot blasts its surroundings instead. Placing a ball
 * updates bubbleGrid (tiles), colorGrid (colours, -1 for empty), bubbles (live tiles) and
 * colorCounts (per-colour totals), and the random colour draws and the win check read these. Every
 * tenth counted shot moves the board down, a new lowest ball crossing dangerLine loses the level,
 * an empty board wins, and the dialog callbacks save settings or restart, advance or leave.
 */
package game.pvtproductions.bubble;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

import game.pvtproductions.audio.SoundEffect;
import game.pvtproductions.dialogs.PowerType;
import game.pvtproductions.resources.ResourceManager;
import game.pvtproductions.resources.ScreenFactory;
import game.pvtproductions.sprites.CountSprite;
import game.pvtproductions.sprites.Dropper;
import game.pvtproductions.sprites.ExpiringSprite;
import game.pvtproductions.sprites.ExplodingSprite;
import game.pvtproductions.sprites.Mover;
import game.pvtproductions.sprites.Pellet;
import game.pvtproductions.sprites.ScoreText;
import game.pvtproductions.sprites.Tile;
import game.pvtproductions.tables.EasyTables;
import game.pvtproductions.tables.RuleTable;
import game.pvtproductions.tables.HardTables;

/**
 * A pop sets the cell to -1 in colorGrid, removes the tile from bubbles and lowers colorCounts,
 * but it leaves the tile in bubbleGrid with spawned set until placeBall puts a new tile in that
 * slot.
 */
public class LevelScene extends BaseScene {

    /**
     * Colour index of the ball in the shooter. It is set when the shooter is built and again on
     * each shot, when the preview ball's colour moves into the shooter.
     */
    int shooterColor;
    ArrayList<Tile> bubbles;
    org.andengine.c.e.e dangerLine;
    b_2 scoreText;
    /**
     * Indexed [column][row]. Even rows hold 9 cells starting at 59 and odd rows hold 8 cells
     * starting at 88, so column 8 of an odd row is unused.
     */
    Tile[][] bubbleGrid = new Tile[9][20];
    /**
     * Holds -1 for an empty cell; any other value is a colour 0..8 that indexes resources.balls
     * and colorCounts. Most occupancy checks read this array, because a popped tile can still sit
     * in bubbleGrid.
     */
    int[][] colorGrid = new int[9][20];

    org.andengine.b.a.a.a scene;

    org.andengine.c.a.c aimPath;

    /**
     * Scratch sets of Point for the recursive fills: floodVisited and floodMatches serve
     * collectColorGroup, and floodConnected serves markConnected. Point compares by x and y, so
     * contains finds a cell whichever Point object was stored for it.
     */
    Vector floodVisited = new Vector();
    Vector floodMatches = new Vector();
    Vector floodConnected = new Vector();

    org.andengine.c.e.f shooter;
    /**
     * Largest p() recorded for a bubble. It is tested against dangerLine.p() after adding 64, the
     * ball height; code here only ever raises it.
     */
    float lowestRowY = 0;
    /**
     * While false, the touch handler neither aims nor fires. Firing and a danger warning clear it;
     * the aimReleased path sets it again.
     */
    boolean canAim = true;
    boolean dangerWarned = false;
    /**
     * Counts placed shots outside frozen mode; it runs from 1 to 10 and returns to 0 when the rows
     * advance.
     */
    int shotCounter = 0;
    int difficulty = 0;
    int level;
    /**
     * Distance added to every bubble, to the bottom bar and to both rope panels on each advance:
     * one twelfth of resources.getState().
     */
    float rowDropDistance;
    int score = 0;
    int startingScore = 0;
    org.andengine.c.e.f loadedBall;

    /**
     * Coordinates of the five aimPath points; the first is the preview ball and the last is the
     * shooter.
     */
    float[] pathX = new float[5];
    float[] pathY = new float[5];

    int pendingRows = 0;
    int sweepColor = 0;

    boolean frozen = false;
    boolean bombArmed = false;
    boolean arrowHintEnabled = false;

    /**
     * Cells queued to pop. placeBall allocates a fresh list before any matching, the match, bomb
     * and floating steps fill it, and popBubbles empties it. dropFloatingBubbles and
     * gatherNeighbors need it to be non-null, so they only work after a placeBall call.
     */
    ArrayList<Point> poppingCells;

    int startLevel = 0;

    CountSprite bombButton;
    org.andengine.c.e.e warningGlow;
    ResourceManager resources;
    org.andengine.c.e.e bottomBar;
    org.andengine.c.e.e sidePanel;
    org.andengine.c.e.e leftPanel;
    org.andengine.c.e.e rightPanel;
    org.andengine.c.e.e aimArrow;
    ScreenFactory screenFactory;
    org.andengine.c.e.f warningCounter;
    /**
     * Number of board bubbles of each colour 0..8: raised when a tile is created and lowered when
     * one pops. The random draws here use nextInt(8), so they only ever return 0..7.
     */
    int colorCounts[] = new int[9];
    int lastLevel = 39;
    org.andengine.c.e.e scorePanel;
    a_2 guideSprite;
    org.andengine.c.e.e guideTip;
    org.andengine.c.e.e launcherBase;

    public LevelScene(Activity activity, int difficulty,
            int level, int score) {
        // Order matters: createPanels builds bottomBar, launcherBase and dangerLine, which
        // createHud, createShooter, createPowerButtons and advanceRows read. createGrid fills
        // colorCounts before createShooter draws colours from it.
        super(activity);
        this.resources = ResourceManager.getInstance();
        this.screenFactory = new ScreenFactory();
        this.level = level;
        this.difficulty = difficulty;
        this.score = score;
        // startingScore keeps the score this level began with, while score grows with each pop.
        this.startingScore = score;

        createBackground();

        // Reads the "arrow" preference, default false. When it is true, the touch handler leaves
        // the arrow's f() value at the fixed 230 set by onArrowToggled.
        arrowHintEnabled = com.vmo.prefs.PreferenceStore.getInstance(resources.activity.getApplicationContext())
                .getBoolean("arrow", false);

        // Every cell createGrid does not reach (once the map runs out) keeps this -1.
        clearGrid();
        createPanels();
        createHud();
        createGrid();

        createShooter();
        startLevel = difficulty;

        createPowerButtons();

        // Integer-free example: if getState() returns 960, each advance moves everything down by
        // 80.
        rowDropDistance = resources.getState() / 12;

        // Called once here, so the level opens with the board already one drop distance down and
        // with the danger check run once.
        advanceRows();

    }

    private void createGrid() {
        bubbles = new ArrayList<>();

        // The table is chosen by difficulty: 0 uses EasyTables, 1 uses RuleTable, and any other
        // value uses HardTables. Each table gives a flat list of colours for the level.
        int[] map = null;

        if (difficulty == 0) {
            map = EasyTables.getRow(level);
        } else if (difficulty == 1) {
            map = RuleTable.getTable(level);
        } else {
            map = HardTables.getTable(level);
        }

        int counter = 0;

        int offsetX = 0;
        int maxX = 0;

        // Entries are read in order, 9 per even row and 8 per odd row: entries 0 to 8 fill row 0,
        // 9 to 16 fill row 1, and entry 17 starts row 2. Cells after the list ends keep null and
        // -1.
        for (int y = 0; y < bubbleGrid[0].length; y++) {
            if (y % 2 == 0) {
                offsetX = 59;
                maxX = 9;
            } else {
                offsetX = 88;
                maxX = 8;
                colorGrid[8][y] = -1;
            }

            for (int x = 0; x < maxX; x++) {
                if (counter < map.length) {
                    // Negative entries leave the cell empty. Any other entry must be 0..8, because
                    // it indexes colorCounts and resources.balls.
                    if (map[counter] > -1) {
                        colorCounts[map[counter]]++;
                        // Position is x*58 plus the row offset, and y*58 + 96; for example, cell
                        // (2,1) is created at 204, 154.
                        bubbleGrid[x][y] = new Tile(x * 58 + offsetX,
                                y * 58 + 96,
                                58,
                                64,
                                resources.balls[map[counter]],
                                resources.vertexBufferManager,
                                map[counter],
                                true);
                        bubbleGrid[x][y].variant = map[counter];
                        bubbleGrid[x][y].setColumn(x);
                        bubbleGrid[x][y].setRow(y);
                        b(bubbleGrid[x][y]);
                        bubbles.add(bubbleGrid[x][y]);
                        colorGrid[x][y] = map[counter];
                    } else {
                        bubbleGrid[x][y] = null;
                        colorGrid[x][y] = -1;
                    }
                    counter++;
                }
            }
        }
        // The last tile added comes last in reading order, so its p() seeds lowestRowY. The map
        // must yield at least one bubble, because the last list entry is read.
        lowestRowY = bubbles.get(bubbles.size() - 1).p();
    }

    private void createShooter() {
        Random ran = new Random();
        // The 32 and 29 offsets are half of the 64-high, 58-wide ball; the touch handler and
        // onArrowToggled repeat this formula.
        float centerY = launcherBase.p() + launcherBase.F() / 2 - 32;
        float centerX = launcherBase.o() + launcherBase.E() / 2 - 29;

        aimArrow = new org.andengine.c.e.e(
                centerX + 5,
                centerY + 20 - 256,
                48,
                286,
                resources.arrow,
                resources.vertexBufferManager);
        b(aimArrow);
        aimArrow.c(aimArrow.E() / 2, aimArrow.F());

        // nextInt(8) returns 0..7, and the loop repeats until that colour still has bubbles on the
        // board. The board must hold a bubble of colour 0..7, or this loop keeps drawing.
        shooterColor = ran.nextInt(colorCounts.length - 1);

        while (colorCounts[shooterColor] <= 0) {
            shooterColor = ran.nextInt(colorCounts.length - 1);
        }

        shooter = new org.andengine.c.e.f(centerX,
                centerY,
                58, 64, resources.ballTiled,
                resources.vertexBufferManager);

        shooter.a(shooterColor);
        b(shooter);

        int nextColor = ran.nextInt(colorCounts.length - 1);

        while (colorCounts[nextColor] <= 0) {
            nextColor = ran.nextInt(colorCounts.length - 1);
        }

        // The offsets work out to shooter.o() - 271 and shooter.p() - 88. The release branch of
        // the touch handler puts the guide back at the same place, so both must change together.
        guideSprite = new a_2(
                shooter.o() - 140 + 29 - 160,
                shooter.p() - 20 + 32 - 100,
                154,
                180,
                resources.foxTiled,
                resources.vertexBufferManager);
        guideSprite.a(200L);
        b(guideSprite);

        // The preview ball sits at shooter.o() - 150 and shooter.p() - 20; the touch handler
        // resets it to the same spot, and aimPath starts there.
        nextBall = new org.andengine.c.e.f(shooter.o() - 150,
                shooter.p() - 20,
                58, 64, resources.ballTiled,
                resources.vertexBufferManager);

        nextBall.a(nextColor);
        b(nextBall);

        // The two returned values for (94, 100) place the hand; the touch handler repeats this
        // call after moving the guide.
        float[] hand = guideSprite.e(94.0F, 100.0F);

        guideTip = new org.andengine.c.e.e(hand[0],
                hand[1],
                resources.foxHand,
                resources.vertexBufferManager);

        b(guideTip);

        // Starts with the preview ball's position and frame. Its first state comes from c(false),
        // and launchShot calls c(true) on it before running NextBallAction along aimPath.
        loadedBall = new org.andengine.c.e.f(nextBall.o(),
                nextBall.p(),
                58,
                64,
                resources.ballTiled,
                resources.vertexBufferManager);

        loadedBall.a(nextBall.f());
        b(loadedBall);

        loadedBall.c(false);

        // The five points form the path the loaded ball follows when the next ball moves into
        // the shooter: it starts at the next ball, arcs up and right, then ends on the shooter.
        aimPath = new org.andengine.c.a.c(pathX.length, 0.0F);

        pathX[0] = nextBall.o();
        pathY[0] = nextBall.p();

        aimPath.a(0, pathX[0], pathY[0]);

        pathX[1] = pathX[0] + 40;
        pathY[1] = pathY[0] - 30;
        aimPath.a(1, pathX[1], pathY[1]);

        pathX[2] = pathX[1] + 30;
        pathY[2] = pathY[1] - 5;
        aimPath.a(2, pathX[2], pathY[2]);

        pathX[3] = pathX[2] + 40;
        pathY[3] = pathY[2];
        aimPath.a(3, pathX[3], pathY[3]);

        // The last point must be the shooter position, so the loaded ball ends exactly where the
        // shooter sits.
        pathX[4] = shooter.o();
        pathY[4] = shooter.p();
        aimPath.a(4, pathX[4], pathY[4]);

    }

    /**
     * Moves every bubble, the bottom bar and both rope panels down by the same distance so the
     * board and its frame stay in step, and raises lowestRowY when a moved bubble passes it. Once
     * finished is set it does nothing, so a won or lost level stops moving.
     */
    private void advanceRows() {

        if (!finished) {
            playSound(SoundEffect.COLLAPSES.getId(), true, false);

            for (int i = bubbles.size() - 1; i >= 0; i--) {
                bubbles.get(i).b(bubbles.get(i).o(), bubbles.get(i).p() + rowDropDistance);
                if (bubbles.get(i).p() > lowestRowY) {
                    lowestRowY = bubbles.get(i).p();
                }
            }

            bottomBar.b(bottomBar.o(), bottomBar.p() + rowDropDistance);
            leftPanel.b(leftPanel.o(), leftPanel.p() + rowDropDistance);
            rightPanel.b(rightPanel.o(), rightPanel.p() + rowDropDistance);

            // The 64 added is the ball height, the same margin placeBall uses for its danger test.
            if (lowestRowY + 64 > dangerLine.p() && !dangerWarned) {
                triggerDangerWarning();
            }
        }
    }

    /**
     * Plays the warning sounds and blocks aiming. It then passes a LoseGameHandler for this scene,
     * with 1f, to a(...), and the loss is resolved in that handler.
     */
    private void triggerDangerWarning() {
        playSound(SoundEffect.WARNING.getId(), false, false);
        playSound(SoundEffect.IMPINGE_LINE.getId(), true, false);
        canAim = false;

        a(new org.andengine.b.b.c.b(1f, new LoseGameHandler(this)));
    }

    /**
     * Finds bubbles cut off from the top row in two passes. Pass one flags every tile that
     * markConnected reaches from a filled row-0 cell. Pass two walks the whole grid: a tile that
     * is neither flagged nor already spawned is emptied in colorGrid, locked and queued in
     * poppingCells, and every other tile has its flag cleared so the next call starts fresh.
     * Callers set the popped group to -1 and clear floodConnected first, so the fill stops at the
     * gap.
     */
    final void dropFloatingBubbles() {
        for (int x = 0; x < bubbleGrid.length; x++) {
            if (colorGrid[x][0] != -1) {
                // Row-0 tiles already flagged by an earlier start are skipped, so each connected
                // region is walked only once.
                if (!bubbleGrid[x][0].flagged) {
                    markConnected(x, 0);
                }
            }
        }

        for (int y = 0; y < bubbleGrid[0].length; y++) {
            for (int x = 0; x < bubbleGrid.length; x++) {
                if (bubbleGrid[x][y] != null) {
                    // A spawned tile was already popped or queued earlier and still holds its grid
                    // slot; this flag keeps it from being queued twice.
                    if (!bubbleGrid[x][y].spawned && !bubbleGrid[x][y].flagged) {
                        colorGrid[x][y] = -1;
                        bubbleGrid[x][y].spawned = true;
                        // Locked tiles take the falling branch in popBubbles rather than bursting
                        // in place.
                        bubbleGrid[x][y].lock();
                        poppingCells.add(new Point(x, y));
                    } else {
                        bubbleGrid[x][y].flagged = false;
                    }
                }
            }
        }
    }

    AutoMoveSprite shotBall;

    /**
     * Fires the shooter's colour at the touch point, then rotates colours: the preview colour
     * moves into the shooter and a new preview colour is drawn. The guide, the hand and the
     * preview ball then dip and return while the loaded ball follows aimPath.
     */
    private void launchShot(float gotoX, float gotoY, boolean bomb) {

        shotBall = new AutoMoveSprite(this, shooter.o(),
                shooter.p(),
                58,
                64,
                resources.balls[shooter.f()],
                resources.vertexBufferManager,
                gotoX, gotoY, bomb);

        // The speed scale is screenHeight over 960; on a 1920-high screen it is 2.
        shotBall.setSpeedScale(resources.screenHeight / 960);
        shotBall.aimAt(gotoX, gotoY);

        if (bomb) {
            shotBall.showEffect();
        }

        shotBall.setLayer(shooter.f());
        b(shotBall);

        // The preview ball moves into the shooter, and a new preview colour is drawn under the
        // same rule: colours 0 to 7 only, and only if present on the board. With only colour 8
        // left, the first draw stands.
        shooterColor = nextBall.f();
        shooter.a(shooterColor);
        shooter.c(false);

        Random ran = new Random();
        int nextColor = ran.nextInt(colorCounts.length - 1);
        // Sums only colours 0..7, the same range nextInt(8) can return, so a board holding only
        // colour 8 skips the redraw loop.
        int left = 0;
        for (int i = 0; i < colorCounts.length - 1; i++) {
            left += colorCounts[i];
        }

        while (left > 0 && colorCounts[nextColor] <= 0) {
            nextColor = ran.nextInt(colorCounts.length - 1);
        }

        nextBall.a(nextColor);

        float startY = guideSprite.p();

        float startHand = guideTip.p();

        // The guide, its hand and the preview ball dip 200 pixels and come back, which takes 0.3
        // seconds. The loaded ball's path also lasts 0.3 seconds, so both finish together.
        guideSprite.a(new org.andengine.c.a.n(
                new org.andengine.c.a.j(0.2f, guideSprite.o(), guideSprite.o(), startY, startY + 200),
                new org.andengine.c.a.j(0.1f, guideSprite.o(), guideSprite.o(), startY + 200, startY)));

        guideTip.a(new org.andengine.c.a.n(
                new org.andengine.c.a.j(0.2f, guideTip.o(), guideTip.o(), startHand, startHand + 200),
                new org.andengine.c.a.j(0.1f, guideTip.o(), guideTip.o(), startHand + 200, startHand)));

        float startOther = nextBall.p();

        nextBall.a(new org.andengine.c.a.n(
                new org.andengine.c.a.j(0.2f, nextBall.o(), nextBall.o(), startOther, startOther + 200),
                new org.andengine.c.a.j(0.1f, nextBall.o(), nextBall.o(), startOther + 200, startOther)));

        loadedBall.c(true);

        // Gets this scene, aimPath and 0.3f, which matches the 0.2 + 0.1 dips above.
        NextBallAction next = new NextBallAction(this, 0.3f, aimPath);

        loadedBall.a(next);
    }

    /**
     * Creates a BoosterSprite of the given type at (startX, startY) and sends it with explodeTo
     * from near the screen centre to the button of that type. Type 0 goes to the bomb button, 1 to
     * the ice button, and any other value to the remove-colour button. popBubbles passes a value
     * from nextInt(3).
     */
    private void showPowerEffect(int type, float startX, float startY) {
        ExplodingSprite explode = new BoosterSprite(this,
                startX,
                startY,
                72, 72,
                resources.luckyStar,
                resources.vertexBufferManager,
                type);
        explode.d(0.5f);
        scene.b(explode);

        float endX = 0;
        float endY = 0;

        if (type == 0) {
            // Each end coordinate lines up the midpoints of the button and the 72-by-72 effect: a
            // 72-wide button at 648 gives 648 + 36 - 36 = 648.
            endX = (bombButton.o() + (bombButton.E() / 2)) - (explode.E() / 2);
            endY = (bombButton.p() + (bombButton.F() / 2)) - (explode.F() / 2);
        } else if (type == 1) {
            endX = (iceButton.o() + (iceButton.E() / 2)) - (explode.E() / 2);
            endY = (iceButton.p() + (iceButton.F() / 2)) - (explode.F() / 2);
        } else {
            endX = (removeColorButton.o() + (removeColorButton.E() / 2)) - (explode.E() / 2);
            endY = (removeColorButton.p() + (removeColorButton.F() / 2)) - (explode.F() / 2);
        }

        // The start point is half the screen size minus 32 on each axis.
        explode.explodeTo(resources.screenWidth / 2 - 32,
                resources.screenHeight / 2 - 32, endX, endY, resources.engine);
    }

    /**
     * This recursively gathers every cell of searchType connected to (x, y) into floodMatches.
     * floodVisited keeps each cell to one visit.
     */
    private void collectColorGroup(int x, int y, int searchType) {
        // Only the column is bounded here; each recursive call checks the row first, so y stays
        // within 0..19.
        if (x <= 8 && x >= 0) {
            if (!floodVisited.contains(new Point(x, y))) {
                Point me = new Point(x, y);
                floodVisited.add(me);

                if (!floodMatches.contains(me)) {
                    floodMatches.add(me);
                }

                //check right
                if (x + 1 < 9) {
                    if (colorGrid[x + 1][y] == searchType) {
                        collectColorGroup(x + 1, y, searchType);
                    }
                }

                //check left
                if (x - 1 >= 0) {
                    if (colorGrid[x - 1][y] == searchType) {
                        collectColorGroup(x - 1, y, searchType);
                    }
                }

                // Neighbour columns depend on row parity. From an odd row into an even row they
                // are x and x+1; from an even row into an odd row they are x-1 and x, clipped at
                // the edges. For example, (3,0) touches (2,1) and (3,1), and (3,1) touches (3,2)
                // and (4,2).
                if (y + 1 < 20) {
                    if ((y + 1) % 2 == 0) {
                        //even
                        if (colorGrid[x][y + 1] == searchType) {
                            collectColorGroup(x, y + 1, searchType);
                        }

                        if (x < 8) {
                            if (colorGrid[x + 1][y + 1] == searchType) {
                                collectColorGroup(x + 1, y + 1, searchType);
                            }
                        }
                    } else {
                        //short row
                        if (x == 0) {
                            if (colorGrid[x][y + 1] == searchType) {
                                collectColorGroup(x, y + 1, searchType);
                            }
                        } else if (x == 8) {
                            if (colorGrid[x - 1][y + 1] == searchType) {
                                collectColorGroup(x - 1, y + 1, searchType);
                            }
                        } else {
                            if (colorGrid[x][y + 1] == searchType) {
                                collectColorGroup(x, y + 1, searchType);
                            }
                            if (colorGrid[x - 1][y + 1] == searchType) {
                                collectColorGroup(x - 1, y + 1, searchType);
                            }
                        }
                    }
                }

                // The row above follows the same rule, judged by the parity of y-1.
                if (y - 1 >= 0) {
                    if ((y - 1) % 2 == 0) {
                        if (colorGrid[x][y - 1] == searchType) {
                            collectColorGroup(x, y - 1, searchType);
                        }

                        if (x < 8) {
                            if (colorGrid[x + 1][y - 1] == searchType) {
                                collectColorGroup(x + 1, y - 1, searchType);
                            }
                        }
                    } else {
                        //short row
                        if (x == 0) {
                            if (colorGrid[x][y - 1] == searchType) {
                                collectColorGroup(x, y - 1, searchType);
                            }
                        } else if (x == 8) {
                            if (colorGrid[x - 1][y - 1] == searchType) {
                                collectColorGroup(x - 1, y - 1, searchType);
                            }
                        } else {
                            if (colorGrid[x][y - 1] == searchType) {
                                collectColorGroup(x, y - 1, searchType);
                            }
                            if (colorGrid[x - 1][y - 1] == searchType) {
                                collectColorGroup(x - 1, y - 1, searchType);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scores and animates every cell in poppingCells, walking the list from the end. Each tile
     * adds getKind times (difficulty+1)*10 and leaves bubbles. Unlocked tiles burst in place and
     * then get settle(): a moving tile adds 200 and releases a piece and a Dropper, a bomb tile
     * sends a random power effect, and any other tile releases a burst and a piece. Locked tiles,
     * meaning floating ones and colour 8 hit by a bomb, get jumpAndNotify toward the bottom bar
     * instead. The list is emptied at the end.
     */
    void popBubbles(float startX, float startY, boolean muted) {

        // muted chooses the sound only: placeBall passes false for a match, and gatherNeighbors
        // passes true for a blast.
        if (!muted) {
            playSound(SoundEffect.BALL_BANG.getId(), true, false);
        } else {
            playSound(SoundEffect.BOMB_BANG.getId(), true, false);
        }

        // Each tile's getKind is multiplied by (difficulty + 1) * 10. Worth 1 point on
        // difficulty 2, a tile scores 30.
        int points = 0;

        for (int i = poppingCells.size() - 1; i >= 0; i--) {
            int multiplier = (difficulty + 1) * 10;

            points += bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].getKind() * multiplier;
            bubbles.remove(bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y]);
            if (!bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].isLocked()) {
                if (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].moving) {
                    // The same offset recipe, built from the tile's size and resources.broken's
                    // b() and c(), appears in the plain-burst branch below; change both together.
                    float pieceX = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].o();
                    pieceX += (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].E() / 2);
                    pieceX -= (resources.broken.b() / 2);

                    float pieceY = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].p();
                    pieceY += (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].F() / 2);
                    pieceY -= (resources.broken.c() / 2);
                    Mover piece = new Mover(pieceX, pieceY,
                            resources.broken.b(),
                            resources.broken.c(),
                            resources.broken,
                            resources.vertexBufferManager,
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].variant);

                    b(piece);
                    // Every falling effect here jumps to screenHeight minus bottomBar.F().
                    piece.jumpTo(resources.screenHeight - bottomBar.F(), resources.engine);

                    Dropper baby = new Dropper(
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].o(),
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].p(),
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].E(),
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].F(),
                            resources.childDino,
                            resources.vertexBufferManager);

                    scene.b(baby);

                    // The bonus is a flat 200. On difficulty 0, three tiles of getKind 1 with one
                    // of them moving total 3*10 + 200 = 230.
                    points += 200;

                    baby.jumpTo(resources.screenHeight - bottomBar.F(), resources.engine);
                } else if (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].isBomb) {
                    // nextInt(3) gives 0, 1 or 2, one for each button case in showPowerEffect.
                    int type = new Random().nextInt(3);
                    showPowerEffect(type, bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].o(),
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].p());
                } else {

                    // The 78-by-84 burst is 20 larger each way than the 58-by-64 ball, so
                    // subtracting 10 splits that margin evenly.
                    float edgeX = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].o() - 10;
                    float edgeY = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].p() - 10;
                    Pellet burst = new Pellet(edgeX,
                            edgeY,
                            78,
                            84,
                            resources.bubbleBreak,
                            resources.vertexBufferManager);
                    b(burst);
                    burst.jumpTo(resources.screenHeight - bottomBar.F(), resources.engine);

                    float pieceX = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].o();
                    pieceX += (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].E() / 2);
                    pieceX -= (resources.broken.b() / 2);

                    float pieceY = bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].p();
                    pieceY += (bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].F() / 2);
                    pieceY -= (resources.broken.c() / 2);
                    Mover piece = new Mover(pieceX, pieceY,
                            resources.broken.b(),
                            resources.broken.c(),
                            resources.broken,
                            resources.vertexBufferManager,
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].variant);

                    b(piece);
                    piece.jumpTo(resources.screenHeight - bottomBar.F(), resources.engine);

                }
                bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].settle();
            } else {
                bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].jumpAndNotify(resources.screenHeight
                        - bottomBar.F(), resources.engine);
            }

            // Uses variant, which createGrid and placeBall set to the colour index, so the count
            // matches the one raised when the tile was made.
            colorCounts[bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].variant]--;
        }

        score += points;

        scoreText.a(String.valueOf(score));
        // Same placement formula as in createHud; it runs after the new text is set, so
        // scoreText's E() and F() reflect the new score.
        scoreText.b(scorePanel.o() + ((scorePanel.E() / 2) - (scoreText.E() / 2)),
                scorePanel.p() + (((scorePanel.F() * 2) / 3) - (scoreText.F() / 3)));

        // The "+points" label starts at the caller's position: the landing tile, for both matches
        // and bombs.
        ScoreText text = new ScoreText(startX, startY,
                resources.font,
                String.valueOf("+" + points), 20,
                new org.andengine.c.f.c(org.andengine.e.b_2.CENTER),
                resources.vertexBufferManager);
        text.d(2.0f);
        text.moveUp(resources.engine);
        scene.b(text);

        poppingCells.clear();
    }

    // Bomb blast: clears the cells around the landing point
    private void gatherNeighbors(int x, int y) {
        // Builds the blast set in poppingCells. It takes the landing cell, up to three filled
        // cells on each side in the same row (stopping at the first gap), the filled neighbours in
        // the rows above and below, and the cell two rows up in the same column. For example,
        // landing at column 4 with columns 3 and 2 filled and column 1 empty adds 3 and 2 on the
        // left. It then empties these cells, drops floating bubbles, shows a blast sprite and
        // pops.
        if (x <= 8 && x >= 0) {
            poppingCells.clear();
            poppingCells.add(new Point(x, y));

            if (x - 1 >= 0) {
                if (colorGrid[x - 1][y] != -1) {
                    poppingCells.add(new Point(x - 1, y));
                    if (x - 2 >= 0) {
                        if (colorGrid[x - 2][y] != -1) {
                            poppingCells.add(new Point(x - 2, y));
                            if (x - 3 >= 0) {
                                if (colorGrid[x - 3][y] != -1) {
                                    poppingCells.add(new Point(x - 3, y));
                                }
                            }
                        }
                    }
                }
            }

            if (x + 1 <= 8) {
                if (colorGrid[x + 1][y] != -1) {
                    poppingCells.add(new Point(x + 1, y));
                    if (x + 2 <= 8) {
                        if (colorGrid[x + 2][y] != -1) {
                            poppingCells.add(new Point(x + 2, y));
                            if (x + 3 <= 8) {
                                if (colorGrid[x + 3][y] != -1) {
                                    poppingCells.add(new Point(x + 3, y));
                                }
                            }
                        }
                    }
                }
            }

            // Adjacent rows use the same parity rule as collectColorGroup: an even row reaches x-1
            // and x in the odd row beside it, and an odd row reaches x and x+1 in the even row.
            if (y > 0) {
                if (y % 2 == 0) {
                    if (x == 0) {
                        if (colorGrid[x][y - 1] != -1) {
                            poppingCells.add(new Point(x, y - 1));
                        }

                        // Two rows up has the same parity and the same starting offset, so the
                        // same column lines up.
                        if (y - 2 >= 0) {
                            if (colorGrid[x][y - 2] != -1) {
                                poppingCells.add(new Point(x, y - 2));
                            }
                        }
                    } else if (x == 8) {
                        if (colorGrid[x - 1][y - 1] != -1) {
                            poppingCells.add(new Point(x - 1, y - 1));
                        }

                        if (y - 2 >= 0) {
                            if (colorGrid[x][y - 2] != -1) {
                                poppingCells.add(new Point(x, y - 2));
                            }
                        }
                    } else if (x < 8) {
                        if (colorGrid[x][y - 1] != -1) {
                            poppingCells.add(new Point(x, y - 1));
                        }

                        if (colorGrid[x - 1][y - 1] != -1) {
                            poppingCells.add(new Point(x - 1, y - 1));
                        }

                        if (y - 2 >= 0) {
                            if (colorGrid[x][y - 2] != -1) {
                                poppingCells.add(new Point(x, y - 2));
                            }
                        }
                    }

                } else {
                    if (colorGrid[x][y - 1] != -1) {
                        poppingCells.add(new Point(x, y - 1));
                    }

                    if (x < 8) {
                        if (colorGrid[x + 1][y - 1] != -1) {
                            poppingCells.add(new Point(x + 1, y - 1));
                        }
                    }

                    if (y - 2 >= 0) {
                        if (colorGrid[x][y - 2] != -1) {
                            poppingCells.add(new Point(x, y - 2));
                        }
                    }
                }
            }

            // Row 19 is the last index, so it has no row below.
            if (y < 19) {
                if (y % 2 == 0) {
                    if (x == 0) {
                        if (colorGrid[x][y + 1] != -1) {
                            poppingCells.add(new Point(x, y + 1));
                        }
                    } else if (x == 8) {
                        if (colorGrid[x - 1][y + 1] != -1) {
                            poppingCells.add(new Point(x - 1, y + 1));
                        }
                    } else {
                        if (colorGrid[x - 1][y + 1] != -1) {
                            poppingCells.add(new Point(x - 1, y + 1));
                        }

                        if (colorGrid[x][y + 1] != -1) {
                            poppingCells.add(new Point(x, y + 1));
                        }
                    }
                } else {
                    if (colorGrid[x][y + 1] != -1) {
                        poppingCells.add(new Point(x, y + 1));
                    }

                    if (x < 8) {
                        if (colorGrid[x + 1][y + 1] != -1) {
                            poppingCells.add(new Point(x + 1, y + 1));
                        }
                    }
                }
            }

            // Colour 8 cells are locked so they fall; every other cell bursts. All are marked
            // spawned, so the floating check does not queue them a second time, and all cleared
            // cells get -1 before it.
            for (int i = 0; i < poppingCells.size(); i++) {
                bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].spawned = true;
                if (colorGrid[poppingCells.get(i).x][poppingCells.get(i).y] == 8) {
                    bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].lock();
                }

                colorGrid[poppingCells.get(i).x][poppingCells.get(i).y] = -1;
            }

            floodConnected.clear();
            dropFloatingBubbles();

            // Offset from the landing tile by half the ball (29, 32) minus half the 210-by-200
            // effect (105, 100).
            ExpiringSprite endSprite = new ExpiringSprite(bubbleGrid[x][y].o() + 29 - 105,
                    bubbleGrid[x][y].p() + 32 - 100,
                    210,
                    200,
                    resources.bombEffect,
                    resources.vertexBufferManager);

            endSprite.d(1.25f);
            b(endSprite);
            endSprite.a(new AnimationChain(this, new org.andengine.c.a.g[]{
                    new org.andengine.c.a.j(1.5f, endSprite.o(), endSprite.o(), endSprite.p(), endSprite.p() - 100),
                    new org.andengine.c.a.a(1.5f, 1.0f, 0.0f)}, endSprite));

            // Popping comes last because dropFloatingBubbles has already added any detached tiles
            // to poppingCells, so they score together with the blast.
            popBubbles(bubbleGrid[x][y].o(), bubbleGrid[x][y].p(), true);
        }
    }

    /**
     * Set on a win or on a danger-line loss. It blocks the touch handler, advanceRows and the
     * no-match branch of placeBall.
     */
    boolean finished = false;

    /**
     * Wins when the count is zero or less; placeBall passes bubbles.size() after popping.
     * VictoryCheck is run through runOnUiThread, so it executes on the UI thread.
     */
    void checkWin(int size) {
        if (size <= 0) {
            finished = true;
            playSound(SoundEffect.WIN.getId(), true, false);
            resources.activity.runOnUiThread(new VictoryCheck(this));
        }
    }

    // Flags every bubble still connected to the top row
    private void markConnected(int x, int y) {
        // Depth-first fill over filled cells. flagged stops revisits for the whole pass, and
        // floodConnected guards the current call and is emptied again on the way out. The upward
        // step needs y-1 > 0, so row 0 is not re-entered from row 1; dropFloatingBubbles starts a
        // walk at every filled row-0 cell, which covers those cells.
        bubbleGrid[x][y].flagged = true;

        if (!floodConnected.contains(new Point(x, y))) {
            Point me = new Point(x, y);
            floodConnected.add(me);

            //check left
            if (x - 1 >= 0) {
                if (colorGrid[x - 1][y] != -1) {
                    if (!bubbleGrid[x - 1][y].flagged) {
                        markConnected(x - 1, y);
                    }
                }
            }

            //check right
            if (x + 1 < 9) {
                if (colorGrid[x + 1][y] != -1) {
                    if (!bubbleGrid[x + 1][y].flagged) {
                        markConnected(x + 1, y);
                    }
                }
            }

            // Parity here comes from y itself: from an even row, the odd row below uses x and x-1;
            // from an odd row, the row below uses x and x+1, dropping x+1 at column 8.
            if (y + 1 < 20) {
                if (y % 2 == 0) {
                    //even
                    if (x == 0) {
                        if (colorGrid[x][y + 1] != -1) {
                            if (!bubbleGrid[x][y + 1].flagged) {
                                markConnected(x, y + 1);
                            }
                        }
                    } else if (x == 8) {
                        if (colorGrid[x - 1][y + 1] != -1) {
                            if (!bubbleGrid[x - 1][y + 1].flagged) {
                                markConnected(x - 1, y + 1);
                            }
                        }
                    } else {
                        if (colorGrid[x][y + 1] != -1) {
                            if (!bubbleGrid[x][y + 1].flagged) {
                                markConnected(x, y + 1);
                            }
                        }
                        if (colorGrid[x - 1][y + 1] != -1) {
                            if (!bubbleGrid[x - 1][y + 1].flagged) {
                                markConnected(x - 1, y + 1);
                            }
                        }
                    }
                } else {
                    //short row
                    if (colorGrid[x][y + 1] != -1) {
                        if (!bubbleGrid[x][y + 1].flagged) {
                            markConnected(x, y + 1);
                        }
                    }

                    if (x < 8) {
                        if (colorGrid[x + 1][y + 1] != -1) {
                            if (!bubbleGrid[x + 1][y + 1].flagged) {
                                markConnected(x + 1, y + 1);
                            }
                        }
                    }
                }
            }

            if (y - 1 > 0) {
                if (y % 2 == 0) {
                    if (x == 0) {
                        if (colorGrid[x][y - 1] != -1) {
                            if (!bubbleGrid[x][y - 1].flagged) {
                                markConnected(x, y - 1);
                            }
                        }
                    } else if (x == 8) {
                        if (colorGrid[x - 1][y - 1] != -1) {
                            if (!bubbleGrid[x - 1][y - 1].flagged) {
                                markConnected(x - 1, y - 1);
                            }
                        }
                    } else {
                        if (colorGrid[x][y - 1] != -1) {
                            if (!bubbleGrid[x][y - 1].flagged) {
                                markConnected(x, y - 1);
                            }
                        }
                        if (colorGrid[x - 1][y - 1] != -1) {
                            if (!bubbleGrid[x - 1][y - 1].flagged) {
                                markConnected(x - 1, y - 1);
                            }
                        }
                    }
                } else {
                    if (colorGrid[x][y - 1] != -1) {
                        if (!bubbleGrid[x][y - 1].flagged) {
                            markConnected(x, y - 1);
                        }
                    }

                    if (x < 8) {
                        if (colorGrid[x + 1][y - 1] != -1) {
                            if (!bubbleGrid[x + 1][y - 1].flagged) {
                                markConnected(x + 1, y - 1);
                            }
                        }
                    }
                }
            }

            floodVisited.remove(me);

            floodConnected.remove(me);
        }

    }

    CountSprite iceButton;
    CountSprite removeColorButton;

    /**
     * Stacks the bomb, ice and remove-colour buttons 140 apart at the right edge, starting at 32
     * plus bottomBar.F(), so createPanels must have run. Each is passed to scene.b and then to
     * scene.a with a cast, and showPowerEffect later reads their o(), p(), E() and F() to aim its
     * effects.
     */
    private void createPowerButtons() {
        bombButton = new BombButton(this, resources.screenWidth - 72,
                32 + bottomBar.F(),
                72,
                72,
                resources.itemBomb,
                resources.vertexBufferManager,
                PowerType.BOMB);

        scene.b(bombButton);

        iceButton = new IceButton(this, bombButton.o(),
                bombButton.p() + 140,
                72,
                72,
                resources.itemIce,
                resources.vertexBufferManager,
                PowerType.ICE);

        scene.b(iceButton);

        removeColorButton = new SweepButton(this, iceButton.o(),
                iceButton.p() + 140,
                72,
                72,
                resources.itemRemove,
                resources.vertexBufferManager,
                PowerType.REMOVE_COLOR);

        scene.b(removeColorButton);

        scene.a((org.andengine.c.c.d) bombButton);
        scene.a((org.andengine.c.c.d) iceButton);
        scene.a((org.andengine.c.c.d) removeColorButton);
    }

    private void createBackground() {
        b(new org.andengine.c.e.e(
                0,
                0,
                resources.screenWidth,
                resources.screenHeight,
                resources.background,
                resources.vertexBufferManager));
    }

    /**
     * Marks all 180 cells empty, which covers cells past the end of the level map and column 8 of
     * odd rows.
     */
    private void clearGrid() {
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 9; x++) {
                colorGrid[x][y] = -1;
            }
        }
    }

    /**
     * Builds a separate HUD object, held in scene, with the top and bottom bars, the score sign,
     * the score text and the pause button, then passes it to resources.camera.a. Power buttons,
     * power effects, Dropper sprites and score labels are later added to this object, not to the
     * level. The pause button reads bottomBar.F(), so createPanels must come first.
     */
    private void createHud() {
        scene = new org.andengine.b.a.a.a();

        org.andengine.c.e.e topBar = new org.andengine.c.e.e(
                0,
                0,
                resources.screenWidth,
                136,
                resources.top,
                resources.vertexBufferManager);

        scene.b(topBar);

        org.andengine.c.e.e bottomHud = new org.andengine.c.e.e(
                0,
                resources.screenHeight - 108,
                resources.screenWidth,
                132,
                resources.bottom,
                resources.vertexBufferManager);

        scene.b(bottomHud);

        scorePanel = new org.andengine.c.e.e(resources.screenWidth
                - 50 - 170,
                resources.screenHeight - 200,
                170,
                210,
                resources.sign,
                resources.vertexBufferManager);

        scene.b(scorePanel);

        float startX = scorePanel.o() + (scorePanel.E() / 2);
        float startY = scorePanel.p() + ((scorePanel.F() * 2) / 3);

        scoreText = new b_2(startX,
                startY,
                resources.font,
                String.valueOf(score), 20,
                new org.andengine.c.f.c(org.andengine.e.b_2.CENTER),
                resources.vertexBufferManager);

        scoreText.d(1.2f);
        scene.b(scoreText);

        // This recomputes the first placement from scoreText's own E() and F(), using the formula
        // popBubbles repeats after each score change.
        scoreText.b(scorePanel.o() + ((scorePanel.E() / 2) - (scoreText.E() / 2)),
                scorePanel.p() + (((scorePanel.F() * 2) / 3) - (scoreText.F() / 3)));

        PauseButton pauseButton = new PauseButton(
                this,
                -5,
                90 + bottomBar.F(),
                72,
                72,
                resources.pauseButton,
                resources.vertexBufferManager);

        scene.a((org.andengine.c.c.d) pauseButton);
        scene.b(pauseButton);

        resources.camera.a(scene);
    }

    /**
     * Creates the frame that later steps read: bottomBar, the two rope panels, dangerLine,
     * launcherBase, the walls, the warning sign with its counter, and warningGlow. dangerLine sits
     * at screenHeight - 195, 10 below launcherBase at screenHeight - 205. It serves as both the
     * loss threshold and the cutoff for touch input.
     */
    private void createPanels() {
        bottomBar = new org.andengine.c.e.e(0,
                0,
                resources.screenWidth,
                96,
                resources.layout2,
                resources.vertexBufferManager);
        b(bottomBar);

        // Both rope panels get a y argument equal to minus their height argument, screenHeight -
        // gun.c(), and advanceRows moves them down with the board. Their width comes from
        // scaledWidth for that height.
        leftPanel = new org.andengine.c.e.e(130 + bottomBar.o(),
                0 - resources.screenHeight + resources.gun.c(),
                scaledWidth((org.andengine.opengl.c.c.d) resources.ropeLine, resources.screenHeight
                - resources.gun.c()),
                resources.screenHeight - resources.gun.c(),
                resources.ropeLine,
                resources.vertexBufferManager);
        b(leftPanel);

        rightPanel = new org.andengine.c.e.e(resources.screenWidth - 130 - 32,
                0 - resources.screenHeight + resources.gun.c(),
                scaledWidth((org.andengine.opengl.c.c.d) resources.ropeLine, resources.screenHeight
                - resources.gun.c()),
                resources.screenHeight - resources.gun.c(),
                resources.ropeLine,
                resources.vertexBufferManager);
        b(rightPanel);

        dangerLine = new org.andengine.c.e.e(0, resources.screenHeight - 205 + 10, resources.screenWidth, 20,
                resources.rope,
                resources.vertexBufferManager);
        b(dangerLine);

        launcherBase = new org.andengine.c.e.e(resources.screenWidth / 2 - 66,
                resources.screenHeight - 205,
                128,
                205,
                resources.gun,
                resources.vertexBufferManager);

        b(launcherBase);

        b(new org.andengine.c.e.e(0, 0, 92, resources.screenHeight,
                resources.wallLeft,
                resources.vertexBufferManager));

        b(new org.andengine.c.e.e(resources.screenWidth - 80,
                0, 80, resources.screenHeight,
                resources.wallRight,
                resources.vertexBufferManager));

        sidePanel = new org.andengine.c.e.e(resources.screenWidth - 70,
                dangerLine.p(), 80, 70,
                resources.note,
                resources.vertexBufferManager);

        b(sidePanel);

        // Placed 199 above sidePanel with a height of 200. placeBall feeds it shotCounter through
        // a(...), and 0 when the rows advance.
        warningCounter = new org.andengine.c.e.f(sidePanel.o() + (sidePanel.E() / 2) - 30 + 1,
                sidePanel.p() - 199,
                60,
                200,
                resources.bar,
                resources.vertexBufferManager);

        b(warningCounter);

        warningGlow = new org.andengine.c.e.e(sidePanel.o() + (sidePanel.E() / 2) - 64,
                sidePanel.p() + (sidePanel.F() / 2) - 64 - 4,
                128,
                128,
                resources.barEffect,
                resources.vertexBufferManager);

        b(warningGlow);
        warningGlow.e(0.3f);

        // Repeats a cycle of 0.5 plus 0.5 seconds between 0.3 and 1.0. It starts with c(false) and
        // d(true); placeBall flips both at shot 9 and restores them at shot 10.
        warningGlow.a(new org.andengine.c.a.i(new org.andengine.c.a.n(new org.andengine.c.a.g[]{
            new org.andengine.c.a.a(0.5f, 0.3f, 1.0f),
            new org.andengine.c.a.a(0.5f, 1.0f, 0.3f)
        })));

        warningGlow.c(false);
        warningGlow.d(true);
    }

    /**
     * Puts a landed ball of the given colour into cell (holderX, holderY) at the given position
     * and resolves it. It does nothing when the column is past 8 or the cell is filled. A normal
     * shot matches its colour group, and a bomb shot uses gatherNeighbors instead. Unless frozen
     * is set, the shot counter then advances; the win check and the click sound follow.
     */
    protected void placeBall(float centerX, float centerY, int color, int holderX, int holderY, boolean bomb) {
        if (holderX <= 8) {
            if (colorGrid[holderX][holderY] == -1) {

                bubbleGrid[holderX][holderY] = new Tile(centerX,
                        centerY - 6,
                        58,
                        64,
                        resources.balls[color],
                        resources.vertexBufferManager,
                        color,
                        false);
                bubbleGrid[holderX][holderY].variant = color;
                bubbleGrid[holderX][holderY].setColumn(holderX);
                bubbleGrid[holderX][holderY].setRow(holderY);
                b(bubbleGrid[holderX][holderY]);

                colorGrid[holderX][holderY] = color;

                bubbles.add(bubbleGrid[holderX][holderY]);

                colorCounts[bubbleGrid[holderX][holderY].variant]++;

                // A new list for each placement; the steps later in this call and in popBubbles
                // share it.
                poppingCells = new ArrayList<>();

                // With bomb set, gatherNeighbors replaces the colour match.
                if (!bomb) {
                    floodVisited.clear();
                    floodMatches.clear();
                    // Starts from the new cell with its own colour, so floodMatches ends up
                    // holding the new ball and every same-colour cell linked to it.
                    collectColorGroup(holderX, holderY, colorGrid[holderX][holderY]);

                    Object[] temps = floodMatches.toArray();

                    for (Object temp : temps) {
                        Point temp1 = (Point) temp;
                        poppingCells.add(new Point(temp1.x, temp1.y));
                    }

                    // Three or more, counting the new ball, pop, but colour 8 does not pop even in
                    // a group. The cells get spawned and -1 before dropFloatingBubbles, so the
                    // fill sees the group as a gap and detached bubbles join the same pop.
                    if (poppingCells.size() >= 3 && colorGrid[holderX][holderY] < 8) {
                        for (int i = 0; i < poppingCells.size(); i++) {
                            bubbleGrid[poppingCells.get(i).x][poppingCells.get(i).y].spawned = true;
                            colorGrid[poppingCells.get(i).x][poppingCells.get(i).y] = -1;
                        }

                        floodConnected.clear();
                        dropFloatingBubbles();
                        popBubbles(bubbleGrid[holderX][holderY].o(),
                                bubbleGrid[holderX][holderY].p(), false);

                    } else if (poppingCells.size() == 2) {
                        // Exactly two, the new ball and one neighbour, gives spawnEffect plus the
                        // danger check, and this runs even when finished is set.
                        bubbleGrid[holderX][holderY].spawnEffect();

                        boolean hitDanger = false;

                        // hitDanger is set only when this ball becomes the new lowest, so only the
                        // ball that crosses triggers the loss. For example, with dangerLine.p() at
                        // 1000, a new lowest ball at p() 950 trips it because 950 + 64 > 1000.
                        if (bubbleGrid[holderX][holderY].p() > lowestRowY) {
                            lowestRowY = bubbleGrid[holderX][holderY].p();
                            hitDanger = true;
                        }

                        if (lowestRowY + 64 > dangerLine.p()) {
                            if (!dangerWarned) {
                                if (hitDanger) {
                                    finished = true;
                                    canAim = false;
                                    nextBall.d(true);
                                    triggerDangerWarning();
                                }
                            }
                        }

                    } else if (!finished) {

                        boolean hitDanger = false;

                        if (bubbleGrid[holderX][holderY].p() > lowestRowY) {
                            lowestRowY = bubbleGrid[holderX][holderY].p();
                            hitDanger = true;
                        }

                        if (lowestRowY + 64 > dangerLine.p()) {
                            if (!dangerWarned) {
                                if (hitDanger) {
                                    finished = true;
                                    canAim = false;
                                    nextBall.d(true);
                                    triggerDangerWarning();
                                }
                            }
                        }
                    }
                } else {
                    gatherNeighbors(holderX, holderY);
                }

                // While frozen is set, shots are not counted, so the rows do not advance.
                if (!frozen) {
                    shotCounter++;

                    // Shot cycle: shots 1 to 4 and 6 to 8 only update warningCounter, 5 shakes a
                    // random bubble, 9 lights the glow and starts the warning sound, and 10 stops
                    // it, resets the counter and advances the rows. With three or fewer bubbles,
                    // shot 5 falls through to the plain update.
                    if (shotCounter == 5 && bubbles.size() > 3) {
                        warningCounter.a(shotCounter);

                        Random ran = new Random();
                        // index is drawn once, then redrawn until it lands on a bubble that is
                        // neither colour 8 nor moving.
                        int index = ran.nextInt(bubbles.size());
                        boolean suitable = false;
                        for (Tile tile : bubbles) {
                            if (tile.variant != 8 && !tile.moving) {
                                suitable = true;
                            }
                        }
                        // The loop ends once a suitable bubble is found. If every bubble is
                        // colour 8 or moving, none is drawn and nothing shakes.
                        while (suitable && (bubbles.get(index).variant == 8
                                || bubbles.get(index).moving)) {
                            index = ran.nextInt(bubbles.size());
                        }

                        // A bomb bubble is not redrawn; it is skipped, so nothing shakes on that
                        // shot.
                        if (suitable && !bubbles.get(index).isBomb) {
                            bubbles.get(index).shake();
                        }
                    } else if (shotCounter == 9) {

                        warningGlow.c(true);
                        warningGlow.d(false);
                        warningCounter.a(shotCounter);
                        playSound(SoundEffect.WARNING.getId(), true, true);
                    } else if (shotCounter == 10) {
                        playSound(SoundEffect.WARNING.getId(), false, false);
                        warningCounter.a(0);

                        warningGlow.c(false);
                        warningGlow.d(true);
                        shotCounter = 0;
                        advanceRows();
                    } else {
                        warningCounter.a(shotCounter);
                    }
                }

                // Runs after any pop, so clearing the last bubbles wins on the same shot.
                checkWin(bubbles.size());

                playSound(SoundEffect.CLICK.getId(), true, false);
            }
        }
    }

    @Override
    public void onStoreClicked(Dialog dialog) {
        dialog.dismiss();
        resetScene();
        resources.activity.finish();
    }

    @Override
    public void onSoundToggled(Dialog dialog, boolean active) {
        // Writes the "audioGame" preference through the preference store's singleton for the
        // application context.
        if (active) {
            com.vmo.prefs.PreferenceStore.getInstance(
                    resources.activity.getApplicationContext()).putBoolean("audioGame", true);
        } else {
            com.vmo.prefs.PreferenceStore.getInstance(
                    resources.activity.getApplicationContext()).putBoolean("audioGame", false);
        }
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent) {

        // Acts only on touches whose c() is above dangerLine.p(), while the level is live and
        // aiming is allowed.
        if (pSceneTouchEvent.c() < dangerLine.p() && !finished && canAim) {

            float centerY = launcherBase.p() + launcherBase.F() / 2 - 32;
            float centerX = launcherBase.o() + launcherBase.E() / 2 - 29;

            if (pSceneTouchEvent.f()) {
                // The angle is atan2 of the vertical and horizontal offsets from the launch point,
                // converted to degrees and reduced by 90 for aimArrow.c. Equal offsets give 45, so
                // -45; a base of 0 gives 90, so 0. The h() branch below repeats this.
                double base = centerX - pSceneTouchEvent.b() + aimArrow.E() / 2;

                double height = centerY - pSceneTouchEvent.c();

                double angleRads = Math.atan2(height, base);
                float angle = (float) ((180 / Math.PI) * angleRads);

                if (!arrowHintEnabled) {
                    // With the hint off, f() follows the touch: screenHeight minus the touch's
                    // c(), plus 15.
                    aimArrow.f(resources.screenHeight - pSceneTouchEvent.c() + 15);
                }

                aimArrow.b(centerX + 5, centerY + 20 - aimArrow.F());
                aimArrow.c(aimArrow.E() / 2, aimArrow.F());
                aimArrow.c(angle - 90);
            } else if (pSceneTouchEvent.h()) {
                double base = centerX - pSceneTouchEvent.b() + aimArrow.E() / 2;

                double height = centerY - pSceneTouchEvent.c();

                double angleRads = Math.atan2(height, base);
                float angle = (float) ((180 / Math.PI) * angleRads);

                if (!arrowHintEnabled) {
                    aimArrow.f(resources.screenHeight - pSceneTouchEvent.c() + 15);
                }

                aimArrow.b(centerX + 5, centerY + 20 - aimArrow.F());
                aimArrow.c(aimArrow.E() / 2, aimArrow.F());
                aimArrow.c(angle - 90);
            } else if (pSceneTouchEvent.g()) {
                // Restores the positions set in createShooter, so the dip animation in launchShot
                // starts from the resting spot.
                guideSprite.b(shooter.o() - 140 + 29 - 160,
                        shooter.p() - 20 + 32 - 100);

                float[] hand = guideSprite.e(94.0F, 100.0F);

                guideTip.b(hand[0],
                        hand[1]);

                nextBall.b(shooter.o() - 150,
                        shooter.p() - 20);

                shooter.t();

                // bombArmed is cleared right after the shot, so a bomb
                // covers only one ball.
                launchShot(pSceneTouchEvent.b(), pSceneTouchEvent.c(), bombArmed);
                canAim = false;

                if (bombButton != null) {
                    bombButton.e(1.0f);
                }

                bombArmed = false;
            }
        } else if (aimReleased) {
            canAim = true;
            aimReleased = false;
        }
        return super.a(pSceneTouchEvent);
    }

    org.andengine.c.e.f nextBall;

    public void resetScene() {
        // Hands a ResetTask for this scene to activity.a(...). Every exit and restart callback
        // calls it before leaving or building a new scene.
        resources.activity.a(new ResetTask(this));
    }

    @Override
    public void onPlayAgainClicked(Dialog dialog) {
        // Builds a new scene at level 0 with score 0 on the same difficulty; onRestartClicked does
        // the same after playing a sound.
        dialog.dismiss();
        resetScene();
        resources.engine.a(screenFactory.createLevelScene(resources.activity,
                difficulty, 0, 0));
    }

    boolean aimReleased = false;

    @Override
    public void onArrowToggled(Dialog dialog, boolean active) {
        // Turning the hint on saves it, sets aimArrow's angle to 0 with c(0), sets f(230), and
        // places the arrow again at the launch point using its new F(). Turning it off only saves
        // the setting and clears the flag, so the arrow keeps its state until the next touch.
        if (active) {
            com.vmo.prefs.PreferenceStore.getInstance(
                    resources.activity.getApplicationContext()).putBoolean("arrow", true);
            arrowHintEnabled = true;
            aimArrow.c(0.0F);

            float centerY = launcherBase.p() + launcherBase.F() / 2 - 32;
            float centerX = launcherBase.o() + launcherBase.E() / 2 - 29;

            aimArrow.f(230);
            aimArrow.b(centerX + 5, centerY + 20 - aimArrow.F());
        } else {
            com.vmo.prefs.PreferenceStore.getInstance(
                    resources.activity.getApplicationContext()).putBoolean("arrow", false);
            arrowHintEnabled = false;
        }
    }

    @Override
    public void onDismissed(Dialog dialog) {
        dialog.dismiss();
        resetScene();
        resources.activity.finish();
    }

    @Override
    public void onItemContinueClicked(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onContinueClicked(Dialog dialog) {
        dialog.dismiss();
        d(false);
    }

    @Override
    public void onHomeClicked(Dialog dialog) {
        dialog.dismiss();
        resetScene();
        resources.activity.finish();
    }

    @Override
    public void onRemoveClicked(Dialog dialog) {
    }

    @Override
    public void onNextClicked(Dialog dialog) {
        // Moves on to level + 1 and carries the current score into the new scene.
        playSound(SoundEffect.WARNING.getId(), false, false);
        dialog.dismiss();
        resetScene();
        resources.engine.a(screenFactory.createLevelScene(resources.activity,
                difficulty, level + 1, score));
    }

    @Override
    public void onRestartClicked(Dialog dialog) {
        playSound(SoundEffect.WARNING.getId(), false, false);
        dialog.dismiss();
        resetScene();
        resources.engine.a(screenFactory.createLevelScene(resources.activity,
                difficulty, 0, 0));
    }
}
