/*
 * Binds work records into the item_work_list_ago row, following the same pattern as EduInfoAdpter
 * with company, dates, position, audit status and proof images. Each bind builds a four-column
 * grid with a new WorkEditAdapter, and tapping an image opens ImageAuthActivity for the record
 * under AuthCategory.ZHIYE. The upload button keeps the layout's own text, since none is set here.
 */
package com.talvirio.liebang.feature.mine.view.adapter.edit;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.utils.DateUtils2;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.enums.AuditStatus;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.view.ImageAuthActivity;
import com.talvirio.liebang.feature.mine.view.adapter.WorkEditAdapter;

public class WorkInfoAdpter extends BaseQuickAdapter<WorkBo, BaseViewHolder> {

    public WorkInfoAdpter() {
        super(R.layout.item_work_list_ago);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBo item) {
        bindWorkInfo(helper, item);
    }

    protected void bindWorkInfo(final BaseViewHolder helper, final WorkBo item) {
        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getComLogo(), (ImageView) helper.getView(R.id.iv_work_company_logo));
        // Status 2 colors the status text with text_remind, and status 1 shows icon_yanzheng; any
        // other value gets primary_highlight and icon_weiyanzhneg. The update time is taken from
        // the first image only and is blank when the image list is null or empty.
        helper.setText(R.id.iv_work_company_name, item.getCompany())
                .setText(R.id.iv_work_company_date, item.getBeginTime() + " - " + item.getEndTime() + " , " + item.getPosition())
                .setText(R.id.tv_work_company_stauts, AuditStatus.getName(item.getStatus()))
                .setTextColor(R.id.tv_work_company_stauts, item.getStatus() == 2 ? FrameworkConfig.getResources().getColor(R.color.text_remind) : FrameworkConfig.getResources().getColor(R.color.primary_highlight))
                .setImageResource(R.id.iv_work_company_stauts, item.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg)
                .setText(R.id.iv_work_update_time, item.getImg() != null && item.getImg().size() > 0 ? DateUtils2.reformatDate(item.getImg().get(0).getUpdateTime(), "yyyy-MM-dd HH:mm") : "")
                .addOnClickListener(R.id.btn_update_ziliao)
                .addOnClickListener(R.id.btn_upload_adapter);
        RecyclerView recyclerView = helper.getView(R.id.rv_work_list);
        recyclerView.setLayoutManager(new GridLayoutManager(FrameworkConfig.getApplication(), 4));
        // A fresh grid adapter on every bind keeps a recycled row from showing the previous
        // record's images.
        WorkEditAdapter mWorkAdapter = new WorkEditAdapter();
        mWorkAdapter.bindToRecyclerView(recyclerView);
        // Images fill the grid and show the status view; a null or empty list shows the upload
        // prompt instead, and each branch resets both views for reused rows.
        if (item.getImg() != null && item.getImg().size() > 0) {
            mWorkAdapter.setNewData(item.getImg());
            helper.getView(R.id.view_stauts).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_upload_adapter).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_upload_adapter).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_stauts).setVisibility(View.GONE);
        }

        // The id comes from the captured item and the position is ignored, so all images of one
        // record open the same ImageAuthActivity screen.
        mWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAuthActivity.class);
                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
