/*
 * Exercises endless mode (modes 3 to 5) by starting the game, tapping shots at (318, 300) and
 * letting time pass on the main looper, then reading the GameScene's fields. Covers the descent
 * that starts with the first shot and the rows it adds, the level gained per 2000 points, the bird
 * and its ball, the loss and the stored best, and how placeBall matches on the grid's edge rows
 * and on large clusters.
 */
package game.pvtproductions.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

import game.pvtproductions.dialogs.GameOverDialog;
import game.pvtproductions.foxandhen.R;
import game.pvtproductions.sprites.Tile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Endless mode, modes 3 to 5: descent and rows, scoring and levels, the bird, the loss. */
@RunWith(RobolectricTestRunner.class)
public class EndlessTest {
    Game game;

    @After
    public void close() {
        game.close();
    }

    @Test
    public void afterTheFirstShotTheBoardDescendsAndGainsRows() {
        game = new Game(4);
        GameScene scene = (GameScene) game.scene();
        // Each tile's p() is recorded before any shot, so later readings show which tiles moved
        // and which are new.
        Map<Tile, Float> start = new HashMap<Tile, Float>();
        for (Tile tile : scene.bubbles) {
            start.put(tile, tile.p());
        }
        // A second with no shot leaves every tile in place, so the descent only starts after the
        // first shot.
        Game.idle(1);
        for (Tile tile : scene.bubbles) {
            assertEquals(start.get(tile), tile.p(), 0);
        }
        game.tap(318, 300);
        Game.idle(9);
        assertTrue(scene.bubbles.size() != start.size() || scene.score > 0);
        int moved = 0;
        int added = 0;
        for (Tile tile : scene.bubbles) {
            if (start.containsKey(tile)) {
                // Every starting tile still on the board must have moved more than 50 in p(), and
                // exactly 8 new tiles must sit above p() 60.
                assertTrue(tile.p() > start.get(tile) + 50);
                moved++;
            } else if (tile.p() < 60) {
                added++;
            }
        }
        assertTrue(moved > 0);
        assertEquals(8, added);
        assertFalse(scene.hexLayout);
    }

    @Test
    public void theLevelRisesEach2000Points() {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        // The test expects this single pop to take the score from 1995 past 2000, raising level
        // from 3 to 4 and showing it as "Level: 2"; a second pop in the same band leaves level at
        // 4.
        scene.score = 1995;
        scene.matchedCells = new java.util.ArrayList<Point>();
        scene.matchedCells.add(new Point(0, 0));
        Tile tile = scene.bubbleGrid[0][0];
        int gained = tile.getKind() * 10 + (tile.moving ? 200 : 0);
        scene.explodeAndScore(0, 0, false);
        assertEquals(1995 + gained, scene.score);
        assertEquals(4, scene.level);
        assertEquals("Level: 2", scene.levelText.getText().toString());
        scene.matchedCells.add(new Point(1, 0));
        scene.explodeAndScore(0, 0, false);
        assertEquals(4, scene.level);
    }

    @Test
    public void theBirdCrossesEvery720UpdatesAndALevelWhenItGetsAway() {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        game.tap(318, 300);
        // The counter is set to 700 so the bird comes soon: hidden after 1 s, visible on screen
        // after 1.5 s, and if it gets away the level rises from 3 to 4.
        scene.birdCounter = 700;
        Game.idle(1);
        assertFalse(scene.birdSprite.isVisible());
        Game.idle(0.5);
        assertTrue(scene.birdSprite.isVisible());
        assertTrue(scene.birdSprite.p() < 960);
        Game.idle(7);
        assertEquals(4, scene.level);
    }

    @Test
    public void aShotThatHitsTheBirdBurstsItsBallAndGainsNoLevel() {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        // The bird is launched and placed at (256, 520) so the straight shot at (318, 300) meets
        // it; its ball is hidden within 0.5 s and level stays 3.
        scene.fireBird(3);
        scene.birdSprite.launch(0, 0);
        scene.birdSprite.b(256, 520);
        game.tap(318, 300);
        Game.idle(0.5);
        assertFalse(scene.birdBall.isVisible());
        Game.idle(3);
        assertEquals(3, scene.level);
    }

    @Test
    public void aBubblePastTheBottomBarLosesAndKeepsTheBest() {
        game = new Game(5);
        GameScene scene = (GameScene) game.scene();
        game.tap(318, 300);
        scene.score = 120;
        // Once the scene turns busy the result dialog is still absent, and it only shows after 1.1
        // s more.
        while (!scene.busy) {
            Game.idle(1);
        }
        assertNull(game.dialog());
        Game.idle(1.1);
        assertTrue(game.dialog() instanceof GameOverDialog);
        assertEquals("Game over", game.dialogText(R.id.tvGameStatus));
        assertTrue(scene.score >= 120);
        // Mode 5 stores its final score under EndlessHard.
        assertEquals(scene.score, game.stored("EndlessHard"));
    }

    @Test
    public void theGridsTopAndLastRowsTakePartLikeTheRest() {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        Game.clearBoard(scene);
        // Three colour-1 balls on rows 0 and 1 clear the board; a ball placed with the last flag
        // true on row 19 leaves colors[4][19] at -1.
        scene.placeBall(59, 6, 1, 0, 0, false);
        scene.placeBall(117, 6, 1, 1, 0, false);
        scene.placeBall(88, 64, 1, 0, 1, false);
        assertEquals(0, scene.bubbles.size());
        scene.placeBall(320, 19 * 58, 2, 4, 19, true);
        assertEquals(-1, scene.colors[4][19]);
    }

    @Test
    public void aLargeClusterOfOneColourPopsAtOnce() throws Throwable {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        Game.clearBoard(scene);
        Game.fill(scene, scene.colors, scene.bubbleGrid, scene.bubbles, 2, 5);
        // Five full rows of colour 2 plus one ball on row 5 must all pop; finishes fails the test
        // if the call runs past 20 s.
        Game.finishes(() -> scene.placeBall(59, 5 * 58 + 6, 2, 0, 5, false));
        assertEquals(0, scene.bubbles.size());
    }
}
