/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.a;

import android.media.SoundPool;

/** Sound manager: one SoundPool for every sound. */
public class SoundManager {
    private final SoundPool mPool = new SoundPool.Builder().setMaxStreams(8).build();

    public SoundPool getSoundPool() {
        return mPool;
    }
}
