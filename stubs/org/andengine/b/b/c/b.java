/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.b.c;

import org.andengine.b.b.UpdateHandler;

/** Timer: calls its callback once the time has passed, again each period when it repeats. */
public class b implements UpdateHandler {
    private final float mSeconds;
    private final boolean mAutoReset;
    private final a mCallback;
    private float mElapsed;
    private boolean mFired;

    public b(float seconds, a callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean autoReset, a callback) {
        mSeconds = seconds;
        mAutoReset = autoReset;
        mCallback = callback;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (mFired) {
            return;
        }
        mElapsed += secondsElapsed;
        if (mElapsed >= mSeconds) {
            if (mAutoReset) {
                mElapsed -= mSeconds;
            } else {
                mFired = true;
            }
            mCallback.a(this);
        }
    }
}
