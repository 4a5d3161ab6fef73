/*
 * Centers a Toolbar's title on the screen by finding the first child TextView that shows the title
 * text and shifting it with setTranslationX, leaving the layout unchanged.
 */
package com.ixrefen.framework.utils;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Util tools for {@link Toolbar}. */
public class ToolbarUtils {

    public static void centerTitle (Toolbar toolbar) {
        int childCount = toolbar.getChildCount();
        int titleOffset = toolbar.getContentInsetStartWithNavigation();

        int width = toolbar.getContext().getResources().getDisplayMetrics().widthPixels;

        String title = toolbar.getTitle().toString();

        for (int i = 0; i < childCount; i++) {
            View v = toolbar.getChildAt(i);

            if(v instanceof TextView){
                TextView t = (TextView) v;
                String currentText = t.getText().toString();
                if(TextUtils.equals(currentText, title)){
                    // The shift is half the free screen width minus the start inset: a 1080 px
                    // screen, 200 px of text and a 72 px inset give (1080 - 200) / 2 - 72 = 368
                    // px.
                    t.setTranslationX((width - t.getPaint().measureText(currentText)) / 2 - titleOffset);
                    break;
                }
            }
        }
    }
}
