/*
 * Shows a reward list that mixes section titles and entries in one list, with each row's view type
 * taken from its MultiItemEntity type. Title items must be RewardBo and content items
 * RewardContentBo, since convert casts by view type. Any other type is bound with nothing.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.RewardBo;
import com.talvirio.liebang.entity.bo.RewardContentBo;

import java.util.List;

public class RewardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must match the item types the data items report; each is mapped to its own
     * layout in the constructor.
     */
    public static final int  TYPE_TITLE  = 0;
    public static final int TYPE_CONTENT = 1;
    /**
     * The raw list becomes the adapter's data. Item types must be registered before rows are
     * created, so addItemType runs here.
     */
    public RewardAdapter(List data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_reward_title);
        addItemType(TYPE_CONTENT, R.layout.item_reward);

        }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                RewardBo rewardBo = (RewardBo) item;
                helper.setText(R.id.tv_reward_title,rewardBo.getTitle());
                // title rows take the click without doing anything
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;

            // Content rows only get their title text and no click listener here.
            case TYPE_CONTENT:
                RewardContentBo contentBo = (RewardContentBo) item;
                helper.setText(R.id.tv_reward, contentBo.getTitle());
                break;
            default:
                break;

        }
    }
}
