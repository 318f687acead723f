/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.a.b;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.andengine.a.SoundManager;

/**
 * Sound factory: sounds come from assets under the base path, copied to the cache folder so
 * that the SoundPool can load them by path.
 */
public class b {
    private static String sBasePath = "";

    public static void a(String basePath) {
        sBasePath = basePath;
    }

    /**
     * AndEngine loads from the asset's file descriptor; this stub copies to cache.
     */
    public static a_2 a(SoundManager soundManager, Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), sBasePath + name);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(sBasePath + name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return soundManager.add(new a_2(soundManager.getSoundPool(), soundManager.getSoundPool().load(file.getPath(), 1)));
    }
}
