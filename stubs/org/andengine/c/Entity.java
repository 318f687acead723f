/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.UpdateHandler;
import org.andengine.c.a.Modifier;
import org.andengine.c.a.g;

/**
 * Entity tree node: position (top-left, relative to the parent, y down), size, visibility, alpha,
 * scale, rotation, children, update handlers and modifiers.
 */
public class Entity implements c_2, org.andengine.c.c.d {
    protected float ar;
    protected float as;
    protected float mWidth;
    protected float mHeight;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private boolean mDisposed;
    private float mAlpha = 1;
    private float mScale = 1;
    private float mRotation;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<UpdateHandler> mUpdateHandlers = new ArrayList<UpdateHandler>();
    private final List<Modifier> mModifiers = new ArrayList<Modifier>();

    public Entity() {
    }

    public Entity(float x, float y, float width, float height) {
        ar = x;
        as = y;
        mWidth = width;
        mHeight = height;
    }

    public float o() {
        return ar;
    }

    public float p() {
        return as;
    }

    public void b(float x, float y) {
        ar = x;
        as = y;
    }

    public float E() {
        return mWidth;
    }

    public float F() {
        return mHeight;
    }

    public void f(float height) {
        mHeight = height;
    }

    public void b(c_2 child) {
        Entity entity = (Entity) child;
        // A child that already has a parent is moved here from that parent, whereas AndEngine's
        // attachChild throws IllegalStateException.
        if (entity.mParent != null) {
            entity.o_();
        }
        entity.mParent = this;
        mChildren.add(entity);
    }

    public boolean c(c_2 child) {
        return ((Entity) child).mParent == this && ((Entity) child).o_();
    }

    public void t() {
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            child.mParent = null;
        }
        mChildren.clear();
    }

    public boolean o_() {
        if (mParent == null) {
            return false;
        }
        mParent.mChildren.remove(this);
        mParent = null;
        return true;
    }

    public void c(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void d(boolean ignoreUpdate) {
        mIgnoreUpdate = ignoreUpdate;
    }

    public boolean isIgnoreUpdate() {
        return mIgnoreUpdate;
    }

    public void e(float alpha) {
        mAlpha = alpha;
    }

    public float r() {
        return mAlpha;
    }

    public void d(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public void c(float rotation) {
        mRotation = rotation;
    }

    public float getRotation() {
        return mRotation;
    }

    /**
     * Does nothing, so no rotation centre is kept, unlike AndEngine, which stores it for rotating
     * the entity.
     */
    public void c(float rotationCenterX, float rotationCenterY) {
    }

    public void a(g modifier) {
        mModifiers.add((Modifier) modifier);
    }

    public void v() {
        mModifiers.clear();
    }

    public void a(UpdateHandler handler) {
        mUpdateHandlers.add(handler);
    }

    public boolean b(UpdateHandler handler) {
        return mUpdateHandlers.remove(handler);
    }

    public void u() {
        mUpdateHandlers.clear();
    }

    public boolean k() {
        return mDisposed;
    }

    public void D() {
        mDisposed = true;
    }

    /** Local point to scene coordinates. */
    public float[] e(float x, float y) {
        // Only the offsets of this entity and its ancestors are summed, so scale and rotation are
        // ignored, unlike AndEngine, which applies each entity's full transformation.
        float[] point = {x + ar, y + as};
        for (Entity parent = mParent; parent != null; parent = parent.mParent) {
            point[0] += parent.ar;
            point[1] += parent.as;
        }
        return point;
    }

    /** Bounding-box collision in scene coordinates. */
    public boolean a(Entity other) {
        // Compares axis-aligned boxes, so rotation and scale have no effect, unlike AndEngine's
        // shape collision test.
        float[] mine = e(0, 0);
        float[] theirs = other.e(0, 0);
        return mine[0] < theirs[0] + other.mWidth && theirs[0] < mine[0] + mWidth
                && mine[1] < theirs[1] + other.mHeight && theirs[1] < mine[1] + mHeight;
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        float[] origin = e(0, 0);
        return sceneX >= origin[0] && sceneX <= origin[0] + mWidth && sceneY >= origin[1] && sceneY <= origin[1] + mHeight;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }

    /** Called by the parent or the engine each frame. */
    public final void tick(float secondsElapsed) {
        if (!mIgnoreUpdate) {
            a(secondsElapsed);
        }
    }

    protected void a(float secondsElapsed) {
        for (UpdateHandler handler : new ArrayList<UpdateHandler>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (Modifier modifier : new ArrayList<Modifier>(mModifiers)) {
            if (mModifiers.contains(modifier)) {
                modifier.onUpdate(secondsElapsed, this);
                if (modifier.isDone()) {
                    mModifiers.remove(modifier);
                }
            }
        }
        for (Entity child : new ArrayList<Entity>(mChildren)) {
            if (child.mParent == this) {
                child.tick(secondsElapsed);
            }
        }
    }
}
