/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.a.b;

import android.media.SoundPool;

/** Sound: played, stopped and looped through the manager's SoundPool. */
public class a_2 {
    private final SoundPool mPool;
    private final int mSoundId;
    private int mStreamId;
    private boolean mLooping;
    private boolean mReleased;

    public a_2(SoundPool pool, int soundId) {
        mPool = pool;
        mSoundId = soundId;
    }

    /** Whether the sound has been released. */
    public boolean a() {
        return mReleased;
    }

    public void release() {
        mReleased = true;
    }

    public void e() {
        mStreamId = mPool.play(mSoundId, 1, 1, 1, mLooping ? -1 : 0, 1);
    }

    public void f() {
        mPool.stop(mStreamId);
    }

    public void a(boolean looping) {
        mLooping = looping;
        mPool.setLoop(mStreamId, looping ? -1 : 0);
    }
}
