// Stand-in for Android-PickerView (ProGuard names): b.a_2 = builder.OptionsPickerBuilder.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.f.c_2;

public class a_2 {
    private final com.bigkoo.pickerview.c.a_2 options;

    public a_2(Context context, e listener) {
        options = new com.bigkoo.pickerview.c.a_2(context);
        options.optionsSelectListener = listener;
    }

    /** Title text. */
    public a_2 c(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    /** Colour of the line under the title bar. */
    public a_2 j(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /** Line spacing of the wheels (the wheels used here keep their own spacing). */
    public a_2 a(float lineSpacingMultiplier) {
        return this;
    }

    /** Text size of the wheels, in sp. */
    public a_2 i(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /** The index shown first in each column. */
    public a_2 a(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public c_2 a() {
        return new c_2(options);
    }
}
