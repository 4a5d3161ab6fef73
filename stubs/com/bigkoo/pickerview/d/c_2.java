// Stand-in for Android-PickerView (ProGuard names): d.c_2 = listener.OnDismissListener.
package com.bigkoo.pickerview.d;

public interface c_2 {
    void a(Object o);
}
