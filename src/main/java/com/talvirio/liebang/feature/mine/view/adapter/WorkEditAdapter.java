/*
 * Shows proof images in item_edit_work cells, loading each through the framework's service
 * registry. Each image view's clicks go to the adapter's child-click listener, which EduInfoAdpter
 * and WorkInfoAdpter use to open the image screen.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.ImgBean;

/**
 * description: 凭证图片adapter
 */

public class WorkEditAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public WorkEditAdapter() {
        super(R.layout.item_edit_work);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        bindImage(helper, item);
    }

    protected void bindImage(final BaseViewHolder helper, final ImgBean item) {
        helper.addOnClickListener(R.id.iv_work_document);
        FrameworkConfig.getServiceRegistry().loadImage(item.getImage(), (ImageView) helper.getView(R.id.iv_work_document));
    }
}
