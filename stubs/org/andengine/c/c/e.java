/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.Entity;

/** Scene: the root of a tree, with touch areas and its own touch handler. */
public class e extends Entity {
    private final List<d> mTouchAreas = new ArrayList<d>();

    public e() {
    }

    public void a(d area) {
        mTouchAreas.add(area);
    }

    /** Clears the child scene; this stand-in has none. */
    public void c() {
    }

    /** Clears the touch areas. */
    public void d() {
        mTouchAreas.clear();
    }

    public boolean a(org.andengine.input.a.a_2 event) {
        return false;
    }

    /** Touch areas first, the last registered first, then the scene's own handler. */
    public boolean dispatchTouch(org.andengine.input.a.a_2 event, boolean withSceneHandler) {
        List<d> areas = new ArrayList<d>(mTouchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            d area = areas.get(i);
            if (area.contains(event.b(), event.c())) {
                float[] origin = ((Entity) area).e(0, 0);
                if (area.a(event, event.b() - origin[0], event.c() - origin[1])) {
                    return true;
                }
            }
        }
        return withSceneHandler && a(event);
    }
}
