/*
 * Drives the menu and a running game under Robolectric, so no device or rendering is needed. The
 * first test clicks difficulty buttons and reads the mode extra from each intent the menu starts.
 * The second lands a bubble through the Game helper and checks the sound pool's record of played
 * paths, once as things start and again after the mute preference is stored.
 */
package game.pvtproductions.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ToggleButton;

import com.vmo.prefs.PreferenceStore;

import java.io.File;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.activities.StompedActivity;
import game.pvtproductions.foxandhen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** The menu picks the mode; sounds play on their events unless muted. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndSoundTest {

    @Test
    public void theMenuStartsTheLevelOrTheEndlessMode() {
        StompedActivity menu = Robolectric.buildActivity(StompedActivity.class).setup().get();
        menu.findViewById(R.id.btnNormal).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Normal with the endless toggle off gives 1, and Hard with it on gives 5, which matches
        // the numbering of 0 to 2 for levels and 3 to 5 for endless.
        assertEquals(1, intent.getIntExtra(MainActivity.EXTRA_MODE, -1));
        ((ToggleButton) menu.findViewById(R.id.toggleEndless)).setChecked(true);
        menu.findViewById(R.id.btnHard).performClick();
        assertEquals(5, shadowOf(menu).getNextStartedActivity().getIntExtra(MainActivity.EXTRA_MODE, -1));
    }

    @Test
    public void aLandingClicksUnlessMuted() {
        Game game = new Game(0);
        LevelScene scene = (LevelScene) game.scene();
        // Robolectric's shadow of the engine's SoundPool records each path that is played, so the
        // test can check playback without audio.
        ShadowSoundPool pool = shadowOf(game.activity.getEngine().k().getSoundPool());
        // Sounds are copied from assets into the cache folder and loaded by that path, so the
        // click is checked by its cache path.
        String click = new File(game.activity.getCacheDir(), "audio/click.ogg").getPath();
        Game.land(scene, 8, 4, 8);
        assertTrue(pool.wasPathPlayed(click));
        // Clearing the record means the second check sees only the second landing.
        pool.clearPlayed();
        PreferenceStore.getInstance(game.activity).putBoolean("audioGame", true);
        Game.land(scene, 8, 4, 9);
        // With audioGame stored as true, this landing must not play the click.
        assertFalse(pool.wasPathPlayed(click));
        game.close();
    }
}
