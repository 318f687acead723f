/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.a.b;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.andengine.a.SoundManager;

/** Sound factory: sounds come from assets under the base path. */
public class b {
    private static String sBasePath = "";

    public static void a(String basePath) {
        sBasePath = basePath;
    }

    public static a_2 a(SoundManager soundManager, Context context, String name) throws IOException {
        AssetFileDescriptor descriptor = context.getAssets().openFd(sBasePath + name);
        int soundId = soundManager.getSoundPool().load(descriptor, 1);
        descriptor.close();
        return new a_2(soundManager.getSoundPool(), soundId);
    }
}
