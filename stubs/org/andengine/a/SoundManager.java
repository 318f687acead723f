/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.a;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.andengine.a.b.a_2;

/** Sound manager: one SoundPool for every sound. */
public class SoundManager {
    private final SoundPool mPool = new SoundPool.Builder().setMaxStreams(8).build();
    private final List<a_2> mSounds = new ArrayList<a_2>();

    public a_2 add(a_2 sound) {
        mSounds.add(sound);
        return sound;
    }

    /** Releases every sound and the pool. */
    public void release() {
        for (a_2 sound : mSounds) {
            sound.release();
        }
        mPool.release();
    }

    public SoundPool getSoundPool() {
        return mPool;
    }
}
