/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.c.TiledTextureRegion;
import org.andengine.opengl.c.c.d;

/** Region factory: regions are sized from the PNG's header in assets. */
public class b {
    private static String sBasePath = "";

    public static void a(String basePath) {
        sBasePath = basePath;
    }

    /**
     * Unlike AndEngine, this ignores the atlas and the x, y position and reads only the size from
     * the PNG header, instead of placing the bitmap on the atlas.
     */
    public static d a(a_2 atlas, Context context, String name, int x, int y) {
        return region(context.getAssets(), name);
    }

    public static d a(c atlas, AssetManager assets, String name) {
        return region(assets, name);
    }

    public static TiledTextureRegion a(c atlas, AssetManager assets, String name, int columns, int rows) {
        int[] size = size(assets, name);
        return new TiledTextureRegion(size[0], size[1], columns, rows);
    }

    private static d region(AssetManager assets, String name) {
        int[] size = size(assets, name);
        return new d(size[0], size[1]);
    }

    /** Width and height from the IHDR chunk, bytes 16 to 23 of a PNG. */
    private static int[] size(AssetManager assets, String name) {
        byte[] header = new byte[24];
        try (InputStream in = assets.open(sBasePath + name)) {
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    throw new IOException("Not a PNG: " + name);
                }
                read += n;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading texture " + sBasePath + name, e);
        }
        return new int[] {readInt(header, 16), readInt(header, 20)};
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }
}
