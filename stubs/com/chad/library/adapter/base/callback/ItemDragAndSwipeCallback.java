// Stand-in for BaseRecyclerViewAdapterHelper 2.x: callback.ItemDragAndSwipeCallback (swipe part).
package com.chad.library.adapter.base.callback;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

/**
 * ItemTouchHelper callback: a data row swiped left or right is removed from the adapter, and the
 * listener hears the start, the movement, the swipe and the end.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter mAdapter;
    private final OnItemSwipeListener mListener;

    public ItemDragAndSwipeCallback(BaseQuickAdapter adapter, OnItemSwipeListener listener) {
        mAdapter = adapter;
        mListener = listener;
    }

    private int dataPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - mAdapter.getHeaderLayoutCount();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int pos = dataPosition(viewHolder);
        if (pos < 0 || pos >= mAdapter.getData().size()) {
            return 0;
        }
        // Swipes go only left or right, and onMove below refuses every move, so no row can be
        // dragged, while the library's callback also supports dragging.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null && mListener != null) {
            mListener.onItemSwipeStart(viewHolder, dataPosition(viewHolder));
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = dataPosition(viewHolder);
        if (mListener != null) {
            mListener.onItemSwiped(viewHolder, pos);
        }
        if (pos >= 0 && pos < mAdapter.getData().size()) {
            mAdapter.remove(pos);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (mListener != null) {
            mListener.clearView(viewHolder, dataPosition(viewHolder));
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && mListener != null) {
            mListener.onItemSwipeMoving(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
