/*
 * Holds the game's shared resources in one static instance. init stores the engine, activity,
 * camera, vertexBufferManager and screen size, and the load methods then read activity and engine
 * to fill public fields that other code reads directly. The loading-screen image is loaded and
 * unloaded separately from the game textures, which go into ballAtlas and foxAtlas along with a
 * font. Sounds are loaded through loadSound and kept in soundCache, keyed by SoundEffect id. init
 * must run before any load method, since only loadSound checks for a missing engine or activity.
 */
package game.pvtproductions.resources;

import android.graphics.Color;
import android.util.SparseArray;

import game.pvtproductions.audio.SoundEffect;
import game.pvtproductions.activities.MainActivity;

import java.io.IOException;

import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.f;
import org.andengine.opengl.d.e;

public class ResourceManager
{

    // ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------

    private static final ResourceManager INSTANCE = new ResourceManager();

    public org.andengine.b.a_2 engine;
    public org.andengine.b.a.a_2 camera;
    public int screenWidth;
    public int screenHeight;
    public MainActivity activity;
    public e vertexBufferManager;

    /**
     * Plain int read and written through getState and setState; no method here interprets its
     * value.
     */
    public int state = 0;
    // ---------------------------------------------
    // TEXTURES & TEXTURE REGIONS
    // ---------------------------------------------

    public org.andengine.opengl.c.a.a.c ballAtlas;
    public org.andengine.opengl.c.a.a.c foxAtlas;

    public a_2 loadingAtlas;
    public b loadingRegion;

    /**
     * Nine slots, indices 0 to 8, filled by the loop in loadGameTextures from ball0 to ball8.
     */
    public b[] balls = new b[9];

    public b layout1, gun, wallLeft, wallRight, rope, top, bottom, arrow, luckyStar;
    public d layout2;

    public c bubbleBreak;
    public c broken;
    public c bomb, bombEffect, bird, firecracker, x2, x3;
    public c ballTiled;
    public c foxTiled;

    public c bar;
    public b barEffect;

    public b background;
    public b ropeLine;
    public b note;
    public b pauseButton;

    public b itemBomb;
    public b itemIce;
    public b itemRemove;
    public b itemTop;
    public b iceEffect;
    public b childDino;
    public b sign;
    public b foxHand;

    // ---------------------------------------------
    // FONTS
    // ---------------------------------------------

    public a_2 fontTexture;
    public org.andengine.opengl.a.a_2 font;

    // -------------------------------------------------
    // SOUNDS & MUSIC
    // -------------------------------------------------
    public SparseArray soundCache;

    // Returns null when a sound that is not yet released is already cached under this id.
    private org.andengine.a.b.a_2 loadSound(int soundEffect, String name)
    {
        org.andengine.a.b.a_2 sound = null;
        // Without init, engine and activity are null, so nothing is loaded and the caller gets
        // null.
        if (engine != null && activity != null) {
            if (soundCache != null && soundCache.get(soundEffect) != null
                    && !((org.andengine.a.b.a_2) soundCache.get(soundEffect)).a()) {
                return sound;
            }
            // Load errors are printed and swallowed, leaving sound null, which cacheSound then
            // ignores.
            try {
                sound = org.andengine.a.b.b.a(engine.k(), activity, name);
            } catch (
                   IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sound;
    }

    private void cacheSound(int soundEffect, org.andengine.a.b.a_2 sound) {
        // Null sounds are skipped, so a failed or skipped load leaves any earlier entry for that
        // id in place instead of overwriting it with null.
        if (soundCache != null && sound != null) {
            soundCache.put(soundEffect, sound);
        }
    }

    // ---------------------------------------------
    // CLASS LOGIC
    // ---------------------------------------------

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only copies references into the shared instance; nothing is loaded until the load methods
     * are called.
     */
    public static void init(final org.andengine.b.a_2 engine, final MainActivity activity, final org.andengine.b.a.a_2 camera, final e vbom,
            int screenWidth, int screenHeight)
    {
        INSTANCE.engine = engine;
        INSTANCE.activity = activity;
        INSTANCE.camera = camera;
        INSTANCE.vertexBufferManager = vbom;
        INSTANCE.screenWidth = screenWidth;
        INSTANCE.screenHeight = screenHeight;
    }

    public static ResourceManager getInstance()
    {
        return INSTANCE;
    }

    public boolean ready = true;

    public void loadLoadingScreen()
    {
        // Sets the asset base path before the region is created, so loading.png resolves under
        // gfx/.
        org.andengine.opengl.c.a.a.b.a("gfx/");
        // The atlas is 720 by 1280, and the region is placed at its origin (0, 0).
        loadingAtlas = new a_2(this.activity.k(), 720, 1280);
        loadingRegion = org.andengine.opengl.c.a.a.b.a(loadingAtlas, this.activity, "loading.png", 0, 0);
        this.loadingAtlas.f();
    }

    public void loadSounds(boolean isMute)
    {
        // Sets the base path so the bare file names below resolve under audio/.
        org.andengine.a.b.b.a("audio/");
        // The cache is created even when muted, so later lookups find an empty map rather than a
        // null field.
        if (soundCache == null) {
            soundCache = new SparseArray();
        }
        // When muted, nothing is loaded or cached; a later unmuted call loads the sounds, subject
        // to loadSound's check on existing entries.
        if (!isMute) {
            // All twelve sounds are loaded first and cached afterwards; the cacheSound calls come
            // in a different order, but each uses the same id as its load.
            org.andengine.a.b.a_2 shotBombSound = loadSound(SoundEffect.SHOT_BOMB.getId(), "banbomb.ogg");
            org.andengine.a.b.a_2 bombBangSound = loadSound(SoundEffect.BOMB_BANG.getId(), "bomb_no.ogg");
            org.andengine.a.b.a_2 clickSound = loadSound(SoundEffect.CLICK.getId(), "click.ogg");
            org.andengine.a.b.a_2 ballImpingeSound = loadSound(SoundEffect.BALL_IMPINGE.getId(), "bong_cham.ogg");
            org.andengine.a.b.a_2 ballBangSound = loadSound(SoundEffect.BALL_BANG.getId(), "bongno.ogg");
            org.andengine.a.b.a_2 collapsesSound = loadSound(SoundEffect.COLLAPSES.getId(), "bongxapxuong.ogg");
            org.andengine.a.b.a_2 impingeLineSound = loadSound(SoundEffect.IMPINGE_LINE.getId(), "cham_day.ogg");
            org.andengine.a.b.a_2 birdPrepareSound = loadSound(SoundEffect.BIRD_PREPARE.getId(), "chimbay_prepare.ogg");
            org.andengine.a.b.a_2 birdSound = loadSound(SoundEffect.BIRD.getId(), "chimbay.ogg");
            org.andengine.a.b.a_2 overGameSound = loadSound(SoundEffect.OVERGAME.getId(), "game_over.ogg");
            org.andengine.a.b.a_2 warningSound = loadSound(SoundEffect.WARNING.getId(), "warning.ogg");
            org.andengine.a.b.a_2 winSound = loadSound(SoundEffect.WIN.getId(), "win.ogg");
            cacheSound(SoundEffect.SHOT_BOMB.getId(), shotBombSound);
            cacheSound(SoundEffect.BOMB_BANG.getId(), bombBangSound);
            cacheSound(SoundEffect.CLICK.getId(), clickSound);
            cacheSound(SoundEffect.BALL_IMPINGE.getId(), ballImpingeSound);
            cacheSound(SoundEffect.BALL_BANG.getId(), ballBangSound);
            cacheSound(SoundEffect.OVERGAME.getId(), overGameSound);
            cacheSound(SoundEffect.COLLAPSES.getId(), collapsesSound);
            cacheSound(SoundEffect.IMPINGE_LINE.getId(), impingeLineSound);
            cacheSound(SoundEffect.BIRD_PREPARE.getId(), birdPrepareSound);
            cacheSound(SoundEffect.BIRD.getId(), birdSound);
            cacheSound(SoundEffect.WARNING.getId(), warningSound);
            cacheSound(SoundEffect.WIN.getId(), winSound);
        }
    }

    public void unloadLoadingScreen()
    {
        // Needs a prior loadLoadingScreen, because loadingAtlas is used without a null check and
        // is cleared afterwards, so each call must follow its own load.
        this.loadingAtlas.j();
        this.loadingAtlas = null;
        // Asks the VM for a collection now that the atlas reference is dropped; the VM may ignore
        // the request.
        System.gc();
    }

    public void loadGameTextures()
    {
        org.andengine.opengl.c.a.a.b.a("gfx/");
        // ballAtlas, 2048 by 2048, receives every region below except the two fox regions, which
        // go into the 1024 by 1024 foxAtlas.
        this.ballAtlas = new org.andengine.opengl.c.a.a.c(activity.k(), 2048, 2048, f.b);
        foxAtlas = new org.andengine.opengl.c.a.a.c(activity.k(), 1024, 1024, f.f);
        String setId = "";
        // Screens taller than 1000 use the large/ variants. For example, a height of 1280 gives
        // "large/wall_left.png" and 800 gives "wall_left.png"; only names prefixed with setId have
        // such variants.
        if (this.screenHeight > 1000) {
            setId = "large/";
        }
        // Nine iterations, matching balls. For example, setId "large/" with j = 3 loads
        // "large/ball3.png".
        for (int j = 0; j < 9; j++)
        {
            this.balls[j] = org.andengine.opengl.c.a.a.b.a(this.ballAtlas, this.activity.getAssets(), setId + "ball" + j + ".png");
        }

        layout1 = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "layout1.png");
        layout2 = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "layout2.png");
        gun = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "gun.png");
        wallLeft = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), setId + "wall_left.png");
        wallRight = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), setId + "wall_right.png");
        rope = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "rope.png");
        note = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "note.png");
        // Like ball_tiled below, regions given a trailing pair of counts are split into frames:
        // bar's 11 and 1 give eleven, and firecracker's 3 and 3 give nine.
        bar = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bar.png", 11, 1);
        barEffect = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bar_effect.png");

        background = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "background.png");
        ropeLine = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "rope_line.png");
        top = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "top.png");
        bottom = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bottom.png");
        arrow = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "arrow.png");
        itemBomb = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "item_bomb.png");
        itemIce = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "item_ice.png");
        itemRemove = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "item_remove.png");
        itemTop = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "item_top.png");
        iceEffect = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "ice_effect.png");
        childDino = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "child_dino.png");
        sign = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "sign.png");
        luckyStar = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "luckystar.png");
        bomb = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bomb.png", 3, 1);
        // Nine frames, one per ball colour, matching the nine balls.
        ballTiled = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "ball_tiled.png", 9, 1);
        bubbleBreak = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), setId + "bubble_break.png", 2, 1);
        broken = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "broken.png", 8, 1);
        bird = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bird.png", 4, 1);
        x2 = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), setId + "x2.png", 8, 1);
        x3 = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), setId + "x3.png", 8, 1);
        firecracker = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "firecracker.png", 3, 3);
        bombEffect = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "bomb_effect.png", 3, 1);

        pauseButton = org.andengine.opengl.c.a.a.b.a(ballAtlas, this.activity.getAssets(), "btn_pause_game.png");
        this.foxTiled = org.andengine.opengl.c.a.a.b.a(foxAtlas, this.activity.getAssets(), "fox_tiled.png", 4, 1);
        this.foxHand = org.andengine.opengl.c.a.a.b.a(foxAtlas, this.activity.getAssets(), "fox_hand.png");

        try
        {
            // Each atlas has its own try, so a failure in ballAtlas still lets foxAtlas proceed;
            // on failure, f() is skipped for that atlas and the exception is only printed.
            ballAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 2));
            ballAtlas.f();
        }
        catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }
        try {
            foxAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 2));
            foxAtlas.f();
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }

        // Font assets resolve under font/, and the font is built from font.ttf into the 256 by 256
        // fontTexture in the colour rgb(44, 120, 36), then d() is called on it.
        org.andengine.opengl.a.b.a("font/");
        this.fontTexture = new a_2(this.activity.k(), 256, 256);
        this.font = org.andengine.opengl.a.b.a(this.activity.l(), this.fontTexture, activity.getAssets(), "font.ttf", 38.0F, true, Color.rgb(44, 120, 36));
        this.font.d();
    }

    public int getState() {
        return this.state;
    }
}
