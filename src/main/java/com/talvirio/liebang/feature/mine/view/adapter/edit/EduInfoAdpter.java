/*
 * Binds education records into the item_work_list_ago row, showing school, dates, subject, audit
 * status and proof images. Each bind builds a four-column grid with a new WorkEditAdapter for the
 * record's images, and tapping any image opens ImageAuthActivity for that record under
 * AuthCategory.JAOYU. Clicks on the update and upload buttons go to this adapter's own child-click
 * listener.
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
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.feature.mine.view.ImageAuthActivity;
import com.talvirio.liebang.feature.mine.view.adapter.WorkEditAdapter;

public class EduInfoAdpter extends BaseQuickAdapter<EducationBo, BaseViewHolder> {

    public EduInfoAdpter() {
        super(R.layout.item_work_list_ago);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationBo item) {
        bindEducation(helper, item);
    }

    protected void bindEducation(final BaseViewHolder helper, final EducationBo item) {
        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getEduLogo(), (ImageView) helper.getView(R.id.iv_work_company_logo));
        // Status 2 colors the status text with text_remind, and status 1 shows icon_yanzheng;
        // other values get primary_highlight and icon_weiyanzhneg, with the label from
        // AuditStatus.getName. The update time comes only from the first image, reformatted to
        // yyyy-MM-dd HH:mm, and stays blank when there are no images.
        helper.setText(R.id.iv_work_company_name, item.getSchoolName())
                .setText(R.id.iv_work_company_date, item.getBeginTime() + " - " + item.getEndTime() + " , " + item.getSubjectName())
                .setText(R.id.tv_work_company_stauts, AuditStatus.getName(item.getStatus()))
                .setTextColor(R.id.tv_work_company_stauts, item.getStatus() == 2 ? FrameworkConfig.getResources().getColor(R.color.text_remind) : FrameworkConfig.getResources().getColor(R.color.primary_highlight))
                .setImageResource(R.id.iv_work_company_stauts, item.getStatus() == 1 ? R.drawable.icon_yanzheng : R.drawable.icon_weiyanzhneg)
                .setText(R.id.iv_work_update_time, item.getImg() != null && item.getImg().size() > 0 ? DateUtils2.reformatDate(item.getImg().get(0).getUpdateTime(), "yyyy-MM-dd HH:mm") : "")
                .setText(R.id.btn_upload_adapter, "上传此教育经历凭证\n\n学位证、毕业证等任一材料")
                .addOnClickListener(R.id.btn_update_ziliao)
                .addOnClickListener(R.id.btn_upload_adapter);
        RecyclerView recyclerView = helper.getView(R.id.rv_work_list);
        recyclerView.setLayoutManager(new GridLayoutManager(FrameworkConfig.getApplication(), 4));
        // A new grid adapter is created on every bind, so a recycled row never shows images from
        // the record it held before.
        WorkEditAdapter mWorkAdapter = new WorkEditAdapter();
        mWorkAdapter.bindToRecyclerView(recyclerView);
        // With images, the grid is filled and the status view shown while the upload prompt is
        // hidden; with a null or empty list, the prompt shows and the status view is hidden.
        if (item.getImg() != null && item.getImg().size() > 0) {
            mWorkAdapter.setNewData(item.getImg());
            helper.getView(R.id.view_stauts).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_upload_adapter).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_upload_adapter).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_stauts).setVisibility(View.GONE);
        }

        // The record id comes from the captured item and the clicked position is ignored, so every
        // image of one record opens the same screen.
        mWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAuthActivity.class);
                intent.putExtra("type", AuthCategory.JAOYU.getIndex());
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
