/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** The engine's view: draws nothing, and hands touches to the engine in camera coordinates. */
public class RenderView extends View {
    private final org.andengine.b.a_2 mEngine;

    public RenderView(Context context, org.andengine.b.a_2 engine) {
        super(context);
        mEngine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = org.andengine.input.a.a_2.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                action = org.andengine.input.a.a_2.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_UP:
                action = org.andengine.input.a.a_2.ACTION_UP;
                break;
            // Cancel is dropped here, though the engine's touch events pass it on.
            default:
                return false;
        }
        float scaleX = getWidth() > 0 ? mEngine.e().getWidth() / getWidth() : 1;
        float scaleY = getHeight() > 0 ? mEngine.e().getHeight() / getHeight() : 1;
        mEngine.onTouch(new org.andengine.input.a.a_2(action, event.getX() * scaleX, event.getY() * scaleY));
        return true;
    }
}
