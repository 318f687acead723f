/*
 * Exercises level mode (modes 0 to 2) through the Game helper: loading the board from RuleTable,
 * aiming and shooting, popping matches and dropping loose bubbles, the shot counter and its
 * warning, the danger-line loss, wins and the last level. Many tests clear the board with
 * Game.clearBoard and lay balls with Game.land, which calls placeBall as a shot landing would. A
 * colour-8 ball at (8, 0) is often kept so popping the others does not empty the board, which the
 * win tests show would end the level.
 */
package game.pvtproductions.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import game.pvtproductions.dialogs.GameOverDialog;
import game.pvtproductions.dialogs.WinDialog;
import game.pvtproductions.foxandhen.R;
import game.pvtproductions.sprites.Tile;
import game.pvtproductions.tables.RuleTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level mode, modes 0 to 2: loading, play, the counter and loss, the win and the next level. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    Game game;

    @After
    public void close() {
        game.close();
    }

    @Test
    public void loadingGivesWayToTheDifficultysBoard() {
        game = new Game(1);
        LevelScene scene = (LevelScene) game.scene();
        int cells = 0;
        // Level 0's table has 51 cells with the gap at column 0 of row 0, so 50 bubbles are
        // expected on mode 1's first board.
        for (int color : RuleTable.getTable(0)) {
            cells += color >= 0 ? 1 : 0;
        }
        assertEquals(1, scene.difficulty);
        assertEquals(cells, scene.bubbles.size());
    }

    @Test
    public void aimingTurnsTheArrowAndAShotLandsInTheGrid() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        int before = scene.bubbles.size();
        // A press left of centre at (100, 400) turns the arrow below -10 degrees and sets F() to
        // 960 - 400 + 15 = 575; moving to (318, 300) brings the rotation within 5 of 0.
        game.touch(MotionEvent.ACTION_DOWN, 100, 400);
        assertTrue(scene.aimArrow.getRotation() < -10);
        assertEquals(960 - 400 + 15, scene.aimArrow.F(), 0.5);
        game.touch(MotionEvent.ACTION_MOVE, 318, 300);
        assertEquals(0, scene.aimArrow.getRotation(), 5);
        game.touch(MotionEvent.ACTION_UP, 318, 300);
        Game.idle(2);
        // Releasing fires one shot: after 2 s shotCounter is 1 and aiming is allowed again.
        assertEquals(1, scene.shotCounter);
        assertTrue(scene.bubbles.size() != before || scene.score > 0);
        assertTrue(scene.canAim);
    }

    @Test
    public void threeOfAColourPopAndScoreButTwoStay() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 8, 8, 0);
        Game.land(scene, 2, 0, 0);
        Game.land(scene, 2, 1, 0);
        assertEquals(3, scene.bubbles.size());
        assertEquals(0, scene.score);
        // The third colour-2 ball pops the row of three for 30 points and leaves the colour-8
        // ball; the score text shows "30" after a second.
        Game.land(scene, 2, 2, 0);
        assertEquals(1, scene.bubbles.size());
        assertEquals(30, scene.score);
        Game.idle(1);
        assertEquals("30", scene.scoreText.getText().toString());
    }

    @Test
    public void bubblesNoLongerHangingFromTheTopFall() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 8, 8, 0);
        Game.land(scene, 1, 0, 0);
        Game.land(scene, 1, 1, 0);
        // The two colour-3 balls hang below (0, 0), so popping the colour-1 row drops them with it
        // and clears (0, 2).
        Game.land(scene, 3, 0, 1);
        Game.land(scene, 3, 0, 2);
        Game.land(scene, 1, 2, 0);
        assertEquals(1, scene.bubbles.size());
        assertEquals(-1, scene.colorGrid[0][2]);
    }

    @Test
    public void theNinthShotWarnsAndTheTenthDropsTheBoard() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 8, 8, 0);
        Tile top = scene.bubbleGrid[8][0];
        float y = top.p();
        // Odd shots land colour 7 on row 3 and even shots colour 8 on row 2, one column apart, so
        // none of them pops.
        for (int shot = 1; shot < 8; shot++) {
            Game.land(scene, shot % 2 == 0 ? 8 : 7, shot - 1, 2 + shot % 2);
        }
        assertFalse(scene.warningGlow.isVisible());
        Game.land(scene, 8, 0, 4);
        // One more landing shows the warning glow with warningCounter.f() at 9; the next one moves
        // the top ball down by 80, hides the glow and resets shotCounter to 0.
        assertTrue(scene.warningGlow.isVisible());
        assertEquals(9, scene.warningCounter.f());
        Game.land(scene, 8, 2, 4);
        assertEquals(y + 80, top.p(), 0.01);
        assertFalse(scene.warningGlow.isVisible());
        assertEquals(0, scene.shotCounter);
    }

    @Test
    public void aBubblePastTheDangerLineLosesAndKeepsTheBest() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        scene.score = 450;
        // A ball on row 12 stops aiming at once, but the result dialog only shows 1.1 s later,
        // with best 450 also stored under StompedEasy.
        Game.land(scene, 8, 4, 12);
        assertFalse(scene.canAim);
        assertNull(game.dialog());
        Game.idle(1.1);
        assertTrue(game.dialog() instanceof GameOverDialog);
        assertEquals("Best: 450", ((TextView) game.dialog().findViewById(R.id.tvHighScore)).getText().toString());
        assertEquals(450, game.stored("StompedEasy"));
    }

    @Test
    public void anEmptyBoardWinsAndNextKeepsTheScore() {
        game = new Game(2);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 4, 0, 0);
        Game.land(scene, 4, 1, 0);
        Game.land(scene, 4, 2, 0);
        Game.idle(0.1);
        // Clearing the Hard board opens a WinDialog; Next builds level 1 of difficulty 2 keeping
        // the score.
        assertTrue(game.dialog() instanceof WinDialog);
        int score = scene.score;
        game.click(R.id.btnWinNext);
        LevelScene next = (LevelScene) game.scene();
        assertEquals(1, next.level);
        assertEquals(2, next.difficulty);
        assertEquals(score, next.score);
    }

    @Test
    public void clearingTheLastLevelAddsTheBonusAndShowsTheResult() {
        game = new Game(2);
        LevelScene scene = (LevelScene) game.scene();
        // Level 39 is the last of the 40 tables, so the win shows "Victory ^_^" and adds 3000 to
        // the 3 × 30 for the popped balls.
        scene.level = 39;
        Game.clearBoard(scene);
        Game.land(scene, 4, 0, 0);
        Game.land(scene, 4, 1, 0);
        Game.land(scene, 4, 2, 0);
        Game.idle(0.1);
        assertTrue(game.dialog() instanceof GameOverDialog);
        assertEquals("Victory ^_^", game.dialogText(R.id.tvGameStatus));
        assertEquals(3 * 30 + 3000, scene.score);
        assertEquals(scene.score, game.stored("StompedHard"));
    }

    @Test
    public void aBallAtTheTopBarBesideATakenCellTakesTheNearerSide() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 8, 8, 0);
        Game.land(scene, 3, 1, 0);
        // This ball starts at (100, 90) beside the taken cell (1, 0) and is expected to settle at
        // (0, 0), not (2, 0).
        AutoMoveSprite ball = new AutoMoveSprite(scene, 100, 90, 58, 64, scene.resources.balls[5],
                scene.resources.vertexBufferManager, 129, -1000, false);
        ball.setLayer(5);
        scene.b(ball);
        Game.idle(0.1);
        assertEquals(5, scene.colorGrid[0][0]);
        assertEquals(-1, scene.colorGrid[2][0]);
    }

    @Test
    public void aLargeClusterOfOneColourPopsAtOnce() throws Throwable {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        // Four full rows of colour 2 and one ball on row 4 must all pop; finishes fails the test
        // if the landing runs past 20 s.
        Game.fill(scene, scene.colorGrid, scene.bubbleGrid, scene.bubbles, 2, 4);
        Game.finishes(() -> Game.land(scene, 2, 0, 4));
        assertEquals(0, scene.bubbles.size());
    }

    @Test
    public void withOnlyColourEightLeftTheGameGoesOn() throws Throwable {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        // Colour-8 balls at columns 0, 2, 4, 6 and 8 make five landings with nothing popped,
        // giving shotCounter 5.
        for (int column = 0; column < 8; column += 2) {
            Game.land(scene, 8, column, 0);
        }
        Game.finishes(() -> Game.land(scene, 8, 8, 0));
        assertEquals(5, scene.shotCounter);
        // A further shot must still count, to 6; the release is handed to frame() on its own
        // thread so a frame that never ends fails the test.
        game.touch(MotionEvent.ACTION_DOWN, 318, 300);
        game.send(MotionEvent.ACTION_UP, 318, 300);
        game.frame();
        Game.idle(2);
        assertEquals(6, scene.shotCounter);
    }
}
