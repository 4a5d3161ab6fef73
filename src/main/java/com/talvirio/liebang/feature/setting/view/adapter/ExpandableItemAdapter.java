/*
 * Drives a three-level help list: categories (HelpBo) open to show questions (HelpBean), and
 * questions open to show their HTML answers (ContentBean). Each entity's item type picks both the
 * layout registered in the constructor and the branch in bindEntity. Taps on level 0 and level 1
 * rows call the base adapter's expand or collapse, which insert or remove that row's sub-items
 * below it.
 */
package com.talvirio.liebang.feature.setting.view.adapter;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.HelpBo;

import java.util.List;

/**
 * 帮助界面的适配器
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Each value must match what the entities return as their item type, because the constructor
     * maps it to a layout and bindEntity switches on it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindEntity(helper, (MultiItemEntity) item);
    }

    public ExpandableItemAdapter(List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_expandable_lv2);
    }


    protected void bindEntity(final BaseViewHolder holder, MultiItemEntity item) {
        // The casts depend on the level: level 0 must be a HelpBo, level 1 a HelpBean and level 2
        // a ContentBean, or a ClassCastException is thrown.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:

                final HelpBo helpBo = (HelpBo) item;
                holder.setText(R.id.title, helpBo.getClassify());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped, not when it is bound,
                        // because expanding or collapsing rows above shifts this one. For example,
                        // a category bound at position 3 is at 5 once two questions open above it.
                        int pos = holder.getAdapterPosition();
                        Log.e(TAG, "Level 0 item pos: " + pos);
                        if (helpBo.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }

                    }
                });

                break;
            case TYPE_LEVEL_1:


                // As at level 0, the position is read at click time.
                final HelpBo.HelpBean helpBean = (HelpBo.HelpBean) item;


                //保存数据给问题标题
                holder.setText(R.id.title1, helpBean.getHelpquestions())
                        .setImageResource(R.id.iv_pos, helpBean.isExpanded() ? R.drawable.list_button_shrink : R.drawable.list_button_unfold);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        Log.e(TAG, "Level 1 item pos: " + adapterPosition);
                        if (helpBean.isExpanded()) {
                            // The false argument skips the animation that the category rows use.
                            collapse(adapterPosition,false);
                        } else {
                            expand(adapterPosition,false);
                        }

                    }
                });
                break;
            case TYPE_LEVEL_2:

                // The answer is parsed by Html.fromHtml, so its markup is rendered as styled text
                // rather than shown as tags.
                final HelpBo.HelpBean.ContentBean contentBean = (HelpBo.HelpBean.ContentBean) item;
                //保存数据给问题答案
                holder.setText(R.id.title2, Html.fromHtml(contentBean.getContent()));
                break;
        }
    }
}
