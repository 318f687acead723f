/*
 * Drives the pause and result dialogs through the Game helper under Robolectric: each test starts
 * MainActivity in one mode, taps the view or lands balls until a dialog shows, clicks its buttons
 * by view id, then checks the scene, the activity or PreferenceStore. Each test must assign game
 * before the @After method closes the activity controller.
 */
package game.pvtproductions.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vmo.prefs.PreferenceStore;

import game.pvtproductions.dialogs.GameOverDialog;
import game.pvtproductions.dialogs.PauseDialog;
import game.pvtproductions.foxandhen.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause dialog and the result dialog, in both scenes. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    Game game;

    @After
    public void close() {
        game.close();
    }

    @Test
    public void pauseStopsTheLevelTogglesSoundAndArrowAndContinues() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        // In level mode the test taps at x 4, y 222 (96 + 90 + 36) and expects that tap to open
        // the pause dialog and to make the scene ignore updates while it shows.
        game.tap(4, 96 + 90 + 36);
        assertTrue(game.dialog() instanceof PauseDialog);
        assertTrue(scene.isIgnoreUpdate());
        game.click(R.id.toggleButtonSound);
        // The toggles are read back with default false, so true shows that each click wrote its
        // setting.
        assertTrue(PreferenceStore.getInstance(game.activity).getBoolean("audioGame", false));
        game.click(R.id.toggleButtonArrow);
        assertTrue(PreferenceStore.getInstance(game.activity).getBoolean("arrow", false));
        // The value read by F() stays 230 both after the arrow toggle and after a later press at y
        // 200, so that press leaves it unchanged.
        assertEquals(230, scene.aimArrow.F(), 0);
        game.click(R.id.btnPGContinue);
        assertNull(game.dialog());
        assertFalse(scene.isIgnoreUpdate());
        game.touch(android.view.MotionEvent.ACTION_DOWN, 318, 200);
        assertEquals(230, scene.aimArrow.F(), 0);
    }

    @Test
    public void pauseHomeLeavesTheGame() {
        game = new Game(3);
        // The endless scene takes the same pause tap at y 202 (136 + 30 + 36) instead of the level
        // scene's 222.
        game.tap(4, 136 + 30 + 36);
        assertTrue(game.dialog() instanceof PauseDialog);
        assertTrue(((GameScene) game.scene()).isIgnoreUpdate());
        game.click(R.id.btnPGHome);
        // Home ends the activity instead of building another scene.
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void playAgainStartsTheLevelModeAfresh() {
        game = new Game(1);
        LevelScene scene = (LevelScene) game.scene();
        // The score is raised before the loss so the zero checked on the new scene shows it was
        // not carried over.
        scene.score = 300;
        Game.land(scene, 8, 4, 12);
        Game.idle(1.1);
        assertTrue(game.dialog() instanceof GameOverDialog);
        game.click(R.id.btnPlayAgain);
        LevelScene again = (LevelScene) game.scene();
        // Play Again must build a new scene object, back at level 0 of difficulty 1 with score 0;
        // one shot then raises its shotCounter to 1.
        assertNotSame(scene, again);
        assertEquals(1, again.difficulty);
        assertEquals(0, again.level);
        assertEquals(0, again.score);
        Game.idle(1);
        game.tap(318, 300);
        Game.idle(2);
        assertEquals(1, again.shotCounter);
    }

    @Test
    public void endlessPlayAgainAndHomeFromTheResult() {
        game = new Game(4);
        GameScene scene = (GameScene) game.scene();
        game.tap(318, 300);
        // This loop has no bound of its own: it idles second by second until the endless board's
        // loss brings up the result dialog.
        while (game.dialog() == null) {
            Game.idle(1);
        }
        game.click(R.id.btnPlayAgain);
        GameScene again = (GameScene) game.scene();
        assertNotSame(scene, again);
        assertEquals(4, again.level);
        assertEquals(0, again.score);
        game.tap(318, 300);
        while (game.dialog() == null) {
            Game.idle(1);
        }
        // From the result dialog, this button finishes the activity just as Home does in the pause
        // dialog.
        game.click(R.id.btnGoStoreInGame);
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void theBestIsKeptOnlyWhenHigherAndPerMode() {
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        // Mode 3 gets 100, then 50, and keeps 100; mode 4 is stored under EndlessNormal and mode 0
        // under StompedEasy, while mode 5, never saved, reads the default 0 under EndlessHard.
        scene.saveHighScore(3, 100);
        scene.saveHighScore(3, 50);
        scene.saveHighScore(4, 70);
        scene.saveHighScore(0, 10);
        assertEquals(100, scene.getHighScore(3));
        assertEquals(70, game.stored("EndlessNormal"));
        assertEquals(10, game.stored("StompedEasy"));
        assertEquals(0, game.stored("EndlessHard"));
    }
}
