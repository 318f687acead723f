/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.ui;

import android.app.Activity;

/**
 * Base game activity: holds the engine, shows the view that takes its touches, and runs the
 * engine while the activity is resumed.
 */
public class BaseGameActivity extends Activity {
    private final org.andengine.opengl.c.TextureManager mTextureManager = new org.andengine.opengl.c.TextureManager();
    private final org.andengine.opengl.a.FontManager mFontManager = new org.andengine.opengl.a.FontManager();
    protected org.andengine.b.a_2 mEngine;

    /** Sets the engine and shows its view. */
    protected void setEngine(org.andengine.b.a_2 engine) {
        mEngine = engine;
        setContentView(new RenderView(this, engine));
    }

    public org.andengine.b.a_2 getEngine() {
        return mEngine;
    }

    public org.andengine.opengl.c.TextureManager k() {
        return mTextureManager;
    }

    public org.andengine.opengl.a.FontManager l() {
        return mFontManager;
    }

    /** Runs on the update thread before the next frame. */
    public void a(Runnable runnable) {
        mEngine.a(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mEngine != null) {
            mEngine.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mEngine != null) {
            mEngine.stop();
            mEngine.k().release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mEngine != null) {
            mEngine.stop();
        }
        super.onPause();
    }
}
