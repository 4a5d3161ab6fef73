/*
 * Adapter over OnMultiPurposeListener covering drag, release, start-animation and finish events
 * for header and footer, plus refresh, load-more and state changes. As a concrete class it can
 * also be passed as it is to ignore every event.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Every callback is an empty body, so a subclass overrides only the header, footer or state events
 * it needs. The rest stay no-ops that return at once.
 */
public class SimpleMultiPurposeListener  implements OnMultiPurposeListener {

    /**
     * Overrides need not call super, since every body here is empty.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {}
    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {}
    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {}
    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {}

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {}
    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {}
    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {}
    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {}

    /**
     * With onRefresh and onLoadMore empty, nothing reacts to a refresh or load-more request unless
     * a subclass overrides them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {}
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}
    /**
     * Both oldState and newState arrive, so a subclass can act on particular transitions rather
     * than on the new state alone.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}
}
