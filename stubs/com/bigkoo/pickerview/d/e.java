// Stand-in for Android-PickerView (ProGuard names): d.e = listener.OnOptionsSelectListener.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e {
    /** The chosen index in each column (0 for a column not shown). */
    void a(int options1, int options2, int options3, View v);
}
