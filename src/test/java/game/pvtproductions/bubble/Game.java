package game.pvtproductions.bubble;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import game.pvtproductions.activities.MainActivity;
import game.pvtproductions.sprites.Tile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the game in a mode, plays time on the main looper, and touches its view. */
class Game {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    Game(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_MODE, mode);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // The test runs 2.5 s of start-up, so the first scene is up before tests read scene() or
        // send touches.
        idle(2.5);
    }

    Object scene() {
        return activity.getEngine().i();
    }

    static void idle(double seconds) {
        // This advances the paused main looper's clock and runs every task due by then; fractions
        // of a millisecond are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A touch at camera coordinates, handed to the engine's view as a user's finger would. */
    void touch(int action, float x, float y) {
        send(action, x, y);
        // The engine handles a touch only at its next frame, and 0.05 s is enough to give it one.
        idle(0.05);
    }

    /** Hands a touch to the engine, which acts on it at its next frame. */
    void send(int action, float x, float y) {
        View view = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // This scales camera coordinates (640 by 960) to view pixels. On a 320 by 480 view, (318,
        // 300) becomes (159, 150).
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 640, y * view.getHeight() / 960, 0);
        view.dispatchTouchEvent(event);
    }

    /** Plays one engine frame on a thread of its own, as the engine's update thread does. */
    void frame() throws Throwable {
        finishes(() -> activity.getEngine().onFrame(0.02f));
    }

    /** Runs a step of the game on another thread and fails if it has not ended within 20 s. */
    static void finishes(Runnable step) throws Throwable {
        // The lambda can only capture effectively final variables, so the throwable is carried out
        // through a one-element array and rethrown on the test thread.
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                step.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        // The thread is a daemon, so a step that never ends does not keep the JVM alive after the
        // assertion fails.
        thread.setDaemon(true);
        thread.start();
        thread.join(20000);
        org.junit.Assert.assertFalse("the step never ended", thread.isAlive());
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the middle of an entity, wherever it sits on the HUD or the scene. */
    void tap(org.andengine.c.Entity entity) {
        float[] corner = entity.e(0, 0);
        tap(corner[0] + entity.E() / 2, corner[1] + entity.F() / 2);
    }

    /** Empties a level board through the scene's own grid, for boards a test lays out itself. */
    static void clearBoard(LevelScene scene) {
        for (Object tile : scene.bubbles) {
            ((org.andengine.c.Entity) tile).o_();
        }
        scene.bubbles.clear();
        for (int x = 0; x < 9; x++) {
            // -1 marks an empty cell, as in the level tables. Colour counts are zeroed as well, so
            // they agree with the empty board.
            java.util.Arrays.fill(scene.colorGrid[x], -1);
            java.util.Arrays.fill(scene.bubbleGrid[x], null);
        }
        java.util.Arrays.fill(scene.colorCounts, 0);
    }

    /** Lands a ball of a colour in a cell of a level board, as a shot does. */
    static void land(LevelScene scene, int color, int column, int row) {
        // x is column * 58 + 59 on even rows and + 88 on odd rows, half a cell further right; y is
        // row * 58 + 102. Column 4, row 12 gives (291, 798).
        scene.placeBall(column * 58 + (row % 2 == 0 ? 59 : 88), row * 58 + 96 + 6, color, column, row, false);
    }

    /** Empties an endless board the same way. */
    static void clearBoard(GameScene scene) {
        for (Object tile : scene.bubbles) {
            ((org.andengine.c.Entity) tile).o_();
        }
        scene.bubbles.clear();
        for (int x = 0; x < 9; x++) {
            java.util.Arrays.fill(scene.colors[x], -1);
            java.util.Arrays.fill(scene.bubbleGrid[x], null);
        }
        java.util.Arrays.fill(scene.colorCounts, 0);
    }

    /** Lays whole rows of one colour with no matching, as rows added over a long game can. */
    static void fill(BaseScene scene, int[][] colors, Tile[][] grid, java.util.List bubbles, int color, int rows) {
        game.pvtproductions.resources.ResourceManager resources = game.pvtproductions.resources.ResourceManager.getInstance();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < 9; x++) {
                // Every row gets 9 tiles at the even-row x offset; odd rows are not shifted here.
                grid[x][y] = new Tile(x * 58 + 59, y * 58 + 96, 58, 64, resources.balls[color],
                        resources.vertexBufferManager, color, false);
                grid[x][y].variant = color;
                scene.b(grid[x][y]);
                bubbles.add(grid[x][y]);
                colors[x][y] = color;
            }
        }
    }

    android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so null means no dialog is on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    void click(int id) {
        // A dialog must be showing, since dialog() returns null otherwise and this line would then
        // throw a NullPointerException.
        dialog().findViewById(id).performClick();
        idle(0.1);
    }

    String dialogText(int id) {
        return ((android.widget.TextView) dialog().findViewById(id)).getText().toString();
    }

    void store(String key, int value) {
        com.vmo.prefs.PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putInt(key, value);
    }

    int stored(String key) {
        return com.vmo.prefs.PreferenceStore.getInstance(activity).getInt(key, 0);
    }

    void close() {
        // The lifecycle runs in order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
    }
}
