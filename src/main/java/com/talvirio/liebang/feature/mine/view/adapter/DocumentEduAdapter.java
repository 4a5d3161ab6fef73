package com.talvirio.liebang.feature.mine.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.ImgBean;

/**
 * Binds uploaded document rows. Each row shows the creation time formatted with DATE_PATTERN and
 * the document image. The update button is reported through the item child click listener.
 */
public class DocumentEduAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public DocumentEduAdapter() {
        super(R.layout.item_work_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgBean bo) {

        holder.setText(R.id.iv_work_update_time,  DateUtils2.formatDate(bo.getCreateTime(), DateUtils2.DATE_PATTERN))
                .addOnClickListener(R.id.btn_update_ziliao);
        FrameworkConfig.getServiceRegistry().loadImage(bo.getYouma(),(ImageView) holder.getView(R.id.iv_work_document));
    }
}
