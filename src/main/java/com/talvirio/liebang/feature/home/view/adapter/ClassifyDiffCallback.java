/*
 * Compares two lists of ClassifyBo for DiffUtil, so a RecyclerView adapter can redraw only the
 * rows that changed. Both identity and content are judged by the classify value alone.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.support.v7.util.DiffUtil;

import com.baiiu.filter.ClassifyBo;

import java.util.List;

public class ClassifyDiffCallback extends DiffUtil.Callback {
    private List<ClassifyBo> oldList;
    private List<ClassifyBo> newList;

    public ClassifyDiffCallback(List<ClassifyBo> oldList, List<ClassifyBo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for a position in it.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getClassify().equals(newList.get(newItemPosition).getClassify());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This uses the same test as areItemsTheSame, so an item whose classify is unchanged but
        // whose other fields differ is reported unchanged and its row is not rebound.
        return oldList.get(oldItemPosition).getClassify().equals(newList.get(newItemPosition).getClassify());
    }
}
