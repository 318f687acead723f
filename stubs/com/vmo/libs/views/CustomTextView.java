/* Stand-in for an outside view library: a TextView in the default font that setDefaultFont names. */
package com.vmo.libs.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    private static String defaultFont;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (defaultFont != null) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), defaultFont));
        }
    }

    /** Names the asset font that new instances take. */
    public static void setDefaultFont(String assetPath) {
        defaultFont = assetPath;
    }
}
