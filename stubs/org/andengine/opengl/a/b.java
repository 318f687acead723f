/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Font factory: fonts come from assets under the base path. */
public class b {
    private static String sBasePath = "";

    public static void a(String basePath) {
        sBasePath = basePath;
    }

    public static a_2 a(FontManager fontManager, org.andengine.opengl.c.a.a.a_2 texture, AssetManager assets,
            String name, float size, boolean antiAlias, int color) {
        Typeface.createFromAsset(assets, sBasePath + name);
        return new a_2(size, color);
    }
}
