/*
 * Binds work-experience records into the item_userinfo_work row. The constructor flags decide
 * whether the edit button shows and whether the certification button's visibility is managed at
 * all. Clicks on the edit, certification and position-icon views go to the adapter's child-click
 * listener, and the company logo loads through the framework's service registry.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.UserCenterBo;

/**
 * description: 工作经历adapter
 */

public class WorkAdapter extends BaseQuickAdapter<UserCenterBo.OccupationAuthenticationBean, BaseViewHolder> {

    boolean editable = false, authable = false;

    public WorkAdapter(boolean editable, boolean authable) {
        super(R.layout.item_userinfo_work);
        this.editable = editable;
        this.authable = authable;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterBo.OccupationAuthenticationBean item) {
        bindWork(helper, item);
    }

    protected void bindWork(final BaseViewHolder helper, final UserCenterBo.OccupationAuthenticationBean item) {

        // setGone shows the edit button only when editable is true and removes it from layout
        // otherwise, and the position icon shows only for status 1. Every hyphen in the dates
        // becomes a dot, so a begin time of 2018-03 displays as 2018.03; getBeginTime and
        // getEndTime must not be null.
        helper.setGone(R.id.btn_userinfo_work_edit, editable)
                .addOnClickListener(R.id.btn_userinfo_work_edit)
                .addOnClickListener(R.id.btn_userinfo_work_renzheng)
                .addOnClickListener(R.id.iv_user_position)
                .setText(R.id.tv_work_company_name, item.getCompany())
                .setGone(R.id.iv_user_position, item.getStatus() == 1)
                .setText(R.id.tv_work_company_position, item.getBeginTime().replaceAll("-", ".") + " - " + item.getEndTime().replaceAll("-", ".") + " , " + item.getPosition())
                .setText(R.id.tv_work_company_info, item.getDescribeInfo());

        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getComLogo(), (ImageView) helper.getView(R.id.iv_work_logo));

        // This method changes the certification button only when both flags are set: it is hidden
        // for status 1 and shown for any other status, and is left untouched here otherwise.
        if (editable && authable) {
            if (item.getStatus() == 1) {
                helper.getView(R.id.btn_userinfo_work_renzheng).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.btn_userinfo_work_renzheng).setVisibility(View.VISIBLE);
            }
        }

        // A null or empty description removes the info view from layout; the else branch restores
        // it on recycled rows.
        if (TextUtils.isEmpty(item.getDescribeInfo())) {
            helper.getView(R.id.tv_work_company_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_work_company_info).setVisibility(View.VISIBLE);
        }
    }

}
