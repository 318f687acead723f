/*
 * Runs the game from the menu for a few simulated seconds and prints its state rather than
 * asserting anything. The mode property sets the endless toggle and picks one of three difficulty
 * buttons. The intent the menu starts is used to build the game activity. Each pass prints the
 * engine's current scene, then idles the main looper one second so the engine's frame callbacks
 * can run.
 */
package game.pvtproductions.bubble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import java.time.Duration;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.activities.StompedActivity;
import game.pvtproductions.foxandhen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: mvn -q test -Dtest=Play -Dmode=N (0 to 2 levels, 3 to 5 endless). Picks
 * the mode on the menu, follows the intent to the game and prints what the scene holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() {
        // Without -Dmode the run uses mode 0, and a value that is not a number throws
        // NumberFormatException.
        int mode = Integer.parseInt(System.getProperty("mode", "0"));
        StompedActivity menu = Robolectric.buildActivity(StompedActivity.class).setup().get();
        ((ToggleButton) menu.findViewById(R.id.toggleEndless)).setChecked(mode >= 3);
        // mode % 3 picks Easy, Normal or Hard, so mode 4 sets the endless toggle and clicks
        // Normal.
        menu.findViewById(new int[] {R.id.btnEasy, R.id.btnNormal, R.id.btnHard}[mode % 3]).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        MainActivity game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Five prints at 0 to 4 seconds, each taken before that second of idling.
        for (int second = 0; second <= 4; second++) {
            System.out.println("t=" + second + "s " + describe(game.getEngine().i()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static String describe(Object scene) {
        // The latest dialog is reported only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = dialog != null && dialog.isShowing() ? ", dialog " + dialog.getClass().getSimpleName() : "";
        if (scene instanceof LevelScene) {
            LevelScene level = (LevelScene) scene;
            return "LevelScene mode " + level.difficulty + ", level " + level.level + ", score " + level.score
                    + ", bubbles " + level.bubbles.size() + shown;
        }
        if (scene instanceof GameScene) {
            GameScene endless = (GameScene) scene;
            return "GameScene mode " + endless.startLevel + ", level " + endless.level + ", score " + endless.score
                    + ", bubbles " + endless.bubbles.size() + shown;
        }
        // Any other scene gives only its class name, plus the dialog when one shows.
        return scene.getClass().getSimpleName() + shown;
    }
}
