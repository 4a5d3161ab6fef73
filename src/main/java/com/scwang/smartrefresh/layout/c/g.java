package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Every callback is an empty body, so a subclass overrides only the header, footer or state events
 * it needs. The rest stay no-ops that return at once.
 */
public class g  implements c_2 {

    @Override
    public void a(f header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {}
    @Override
    public void a(f header, int headerHeight, int extendHeight) {}
    @Override
    public void b(f header, int headerHeight, int extendHeight) {}
    @Override
    public void a(f header, boolean success) {}

    @Override
    public void a(e footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {}
    @Override
    public void a(e footer, int footerHeight, int extendHeight) {}
    @Override
    public void b(e footer, int headerHeight, int extendHeight) {}
    @Override
    public void a(e footer, boolean success) {}

    @Override
    public void b(@NonNull i refreshLayout) {}
    @Override
    public void a(@NonNull i refreshLayout) {}
    @Override
    public void a(@NonNull i refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {}
}
