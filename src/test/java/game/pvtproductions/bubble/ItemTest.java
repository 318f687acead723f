/*
 * Covers the three stored items (bomb, ice, remove-colour) in both scene types, plus the item
 * stars from bomb tiles. Counts live in PreferenceStore under btMoomNumber, btIceNumber and
 * btRemoveColorNumber, so a test stores a count, closes the game and starts a new one so the new
 * scene reads it. Then it taps an item button through the Game helper and checks the scene's
 * flags, the board and the stored count.
 */
package game.pvtproductions.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import game.pvtproductions.dialogs.ItemPauseDialog;
import game.pvtproductions.dialogs.RemoveItemDialog;
import game.pvtproductions.foxandhen.R;
import game.pvtproductions.sprites.Tile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bomb, ice and remove-colour items, their stored counts and the power-up pickups. */
@RunWith(RobolectricTestRunner.class)
public class ItemTest {
    Game game;

    @After
    public void close() {
        game.close();
    }

    @Test
    public void aStoredBombArmsTheNextShotAndAtZeroSaysItemOver() {
        game = new Game(0);
        // The restart is needed because the new scene reads the stored count when built; the bomb
        // button then shows 1.
        game.store("btMoomNumber", 1);
        game.close();
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        assertEquals(1, scene.bombButton.getCount());
        game.tap(scene.bombButton);
        assertTrue(scene.bombArmed);
        // Arming takes the bomb out of the store at once, before the shot is fired; the shot then
        // disarms it and removes tiles.
        assertEquals(0, game.stored("btMoomNumber"));
        int before = scene.bubbles.size();
        game.tap(318, 300);
        Game.idle(2);
        assertFalse(scene.bombArmed);
        assertTrue(scene.bubbles.size() < before);
        Game.idle(2);
        // With none left, a tap opens an ItemPauseDialog reading "Item over", and Continue closes
        // it.
        game.tap(scene.bombButton);
        assertTrue(game.dialog() instanceof ItemPauseDialog);
        assertEquals("Item over", game.dialogText(R.id.tvPauseItem));
        game.click(R.id.btnItemContinue);
        assertNull(game.dialog());
    }

    @Test
    public void theBombTakesItsNeighboursEachScoredOnce() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        // Four balls surround cell (4, 1); a colour-6 ball placed there with the last flag true
        // leaves only the one at (0, 0), raises the score by exactly 40 and leaves no colour-8
        // ball counted.
        Game.land(scene, 5, 0, 0);
        Game.land(scene, 8, 4, 0);
        Game.land(scene, 2, 5, 0);
        Game.land(scene, 3, 3, 1);
        int before = scene.score;
        scene.placeBall(4 * 58 + 88, 58 + 96 + 6, 6, 4, 1, true);
        assertEquals(1, scene.bubbles.size());
        assertEquals(40, scene.score - before);
        assertEquals(0, scene.colorCounts[8]);
    }

    @Test
    public void iceStopsTheShotCounterFor15Seconds() {
        game = new Game(0);
        game.store("btIceNumber", 1);
        game.close();
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        // While frozen, a shot leaves shotCounter at 0; the test expects frozen to be cleared 16 s
        // after the tap, after the 15 s fade started in IceButton.
        game.tap(scene.iceButton);
        assertTrue(scene.frozen);
        game.tap(318, 300);
        Game.idle(2);
        assertEquals(0, scene.shotCounter);
        Game.idle(14);
        assertFalse(scene.frozen);
    }

    @Test
    public void endlessRemoveColourIsRefusedAtTheFirstLevel() {
        game = new Game(3);
        game.store("btRemoveColorNumber", 1);
        game.close();
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        game.tap(318, 300);
        Game.idle(2.5);
        // On the first endless level the remove-colour tap opens a RemoveItemDialog with this
        // text, and the stored count stays 1.
        game.tap(scene.removeColorButton);
        assertTrue(game.dialog() instanceof RemoveItemDialog);
        assertEquals("Item not using at this level", game.dialogText(R.id.tvRemoveDialog));
        assertEquals(1, game.stored("btRemoveColorNumber"));
    }

    @Test
    public void endlessIceFreezesTheDescent() {
        game = new Game(3);
        game.store("btIceNumber", 2);
        game.close();
        game = new Game(3);
        GameScene scene = (GameScene) game.scene();
        game.tap(318, 300);
        Game.idle(2.5);
        game.tap(scene.iceButton);
        assertTrue(scene.frozen);
        // Of the two stored ice items one is used, and a tile's p() stays fixed for 14 s, so the
        // descent stops while frozen.
        assertEquals(1, game.stored("btIceNumber"));
        Tile tile = scene.bubbles.get(0);
        float y = tile.p();
        Game.idle(14);
        assertEquals(y, tile.p(), 0);
        Game.idle(1.5);
        assertFalse(scene.frozen);
    }

    @Test
    public void aBombTilePoppedFliesAStarThatAddsAnItemUpToNine() {
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 8, 8, 0);
        for (int stored : new int[] {8, 9}) {
            game.store("btMoomNumber", stored);
            game.store("btIceNumber", stored);
            game.store("btRemoveColorNumber", stored);
            Game.land(scene, 1, 0, 0);
            Game.land(scene, 1, 1, 0);
            // Marking the first of three colour-1 balls as a bomb tile makes the pop fly a star;
            // after 4 s the three counts sum to 25 from 24 when each was 8, but stay 27 when each
            // was 9.
            scene.bubbleGrid[0][0].isBomb = true;
            Game.land(scene, 1, 2, 0);
            Game.idle(4);
            assertEquals(stored == 8 ? 25 : 27, game.stored("btMoomNumber") + game.stored("btIceNumber") + game.stored("btRemoveColorNumber"));
        }
    }

    @Test
    public void theSweepComesRoundToTheColoursBelowItsLast() throws Throwable {
        game = new Game(0);
        game.store("btRemoveColorNumber", 1);
        game.close();
        game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        Game.clearBoard(scene);
        Game.land(scene, 1, 0, 0);
        Game.land(scene, 3, 4, 0);
        // With sweepColor at 4 and only colours 1 and 3 on the board, the sweep takes colour 1 and
        // leaves 3; the release is sent without idling and frame() runs one frame on its own
        // thread, so finishes fails the test if the sweep never ends.
        scene.sweepColor = 4;
        float[] corner = scene.removeColorButton.e(0, 0);
        game.touch(MotionEvent.ACTION_DOWN, corner[0] + 20, corner[1] + 20);
        game.send(MotionEvent.ACTION_UP, corner[0] + 20, corner[1] + 20);
        game.frame();
        assertEquals(-1, scene.colorGrid[0][0]);
        assertEquals(3, scene.colorGrid[4][0]);
    }
}
