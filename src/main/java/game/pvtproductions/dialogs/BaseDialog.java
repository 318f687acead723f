package game.pvtproductions.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.vmo.libs.views.CustomTextView;

import game.pvtproductions.foxandhen.R;

/**
 * Base class for the game dialogs. Applies the app font and looks up
 * string resources.
 *
 */
public abstract class BaseDialog extends Dialog {

    private PowerType powerType = PowerType.DEFAULT;

    private Context context;

    /**
     * Sets the shared default font on every construction, so each new dialog resets it for all
     * CustomTextView instances.
     */
    public BaseDialog(Context context) {
        super(context);

        this.context = context;

        CustomTextView.setDefaultFont(getString(R.string.appFont));
    }

    /**
     * Returns an empty string when no context was given instead of throwing, so callers may
     * concatenate the result safely.
     */
    protected String getString(int resId) {
        return (null == context) ? "" : context.getResources().getString(resId);
    }
}
