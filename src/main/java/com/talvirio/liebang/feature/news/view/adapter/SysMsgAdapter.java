/*
 * List adapter for push messages: each row shows the message content and its creation time,
 * formatted by DateUtils2 with its DATE_PATTERN.
 */
package com.talvirio.liebang.feature.news.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.MessageBo;

public class SysMsgAdapter extends BaseQuickAdapter<MessageBo, BaseViewHolder>{

    public SysMsgAdapter() {
        super(R.layout.item_push_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBo item) {
        bindItem(helper, item);
    }

    /**
     * Only two texts are bound, and no child click is registered for these rows.
     */
    protected void bindItem(BaseViewHolder holder, MessageBo bo) {
        holder
                .setText(R.id.tv_msg_title, bo.getContent())
                .setText(R.id.tv_msg_date, DateUtils2.formatDate(bo.getCreateTime(), DateUtils2.DATE_PATTERN));
    }
}
