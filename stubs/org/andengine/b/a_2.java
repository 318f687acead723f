/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.UpdateHandler;

/**
 * Engine: sixty frames a second on the main thread's Handler. Each frame runs the queued
 * runnables, the engine's update handlers, the scene and the camera's HUD.
 */
public class a_2 {
    public static final float FRAME = 1f / 60;

    private final org.andengine.b.a.a_2 mCamera;
    private final org.andengine.opengl.d.e mVertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final org.andengine.a.SoundManager mSoundManager = new org.andengine.a.SoundManager();
    private final List<Runnable> mQueue = new ArrayList<Runnable>();
    private final List<UpdateHandler> mUpdateHandlers = new ArrayList<UpdateHandler>();
    /**
     * Frames and queued runnables run on the main looper here, not on a separate update thread as
     * in AndEngine.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private org.andengine.c.c.e mScene;
    private boolean mRunning;
    private long mStart;
    private long mFrames;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            // Every frame passes the fixed 1/60 s, whereas AndEngine's Engine passes the measured
            // time since its last update.
            onFrame(FRAME);
            mFrames++;
            mHandler.postAtTime(this, mStart + (mFrames + 1) * 1000 / 60);
        }
    };

    public a_2(org.andengine.b.a.a_2 camera) {
        mCamera = camera;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mStart = SystemClock.uptimeMillis();
            mFrames = 0;
            mHandler.postAtTime(mFrame, mStart + 1000 / 60);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    public org.andengine.opengl.d.e getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public org.andengine.b.a.a_2 e() {
        return mCamera;
    }

    public org.andengine.a.SoundManager k() {
        return mSoundManager;
    }

    public void a(org.andengine.c.c.e scene) {
        mScene = scene;
    }

    public org.andengine.c.c.e i() {
        return mScene;
    }

    /** Runs on the update thread before the next frame. */
    public void a(Runnable runnable) {
        mQueue.add(runnable);
    }

    public void a(UpdateHandler handler) {
        mUpdateHandlers.add(handler);
    }

    /** Clears the engine's own update handlers. */
    public void l() {
        mUpdateHandlers.clear();
    }

    public void onTouch(final org.andengine.input.a.a_2 event) {
        a(new Runnable() {
            @Override
            public void run() {
                org.andengine.b.a.a.a hud = mCamera.i();
                if (hud != null && hud.dispatchTouch(event, false)) {
                    return;
                }
                if (mScene != null) {
                    mScene.dispatchTouch(event, true);
                }
            }
        });
    }

    public void onFrame(float secondsElapsed) {
        List<Runnable> queue = new ArrayList<Runnable>(mQueue);
        mQueue.clear();
        for (Runnable runnable : queue) {
            runnable.run();
        }
        for (UpdateHandler handler : new ArrayList<UpdateHandler>(mUpdateHandlers)) {
            handler.onUpdate(secondsElapsed);
        }
        if (mScene != null) {
            mScene.tick(secondsElapsed);
        }
        if (mCamera.i() != null) {
            mCamera.i().tick(secondsElapsed);
        }
    }
}
