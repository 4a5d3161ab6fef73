/*
 * Binds work-experience records into the item_userinfo_work_list row, like WorkAdapter but with
 * dates shown as stored and both action buttons always made invisible. The company logo loads
 * through the framework's service registry.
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
 * description: 工作经历列表adapter
 */

public class WorkListAdapter extends BaseQuickAdapter<UserCenterBo.OccupationAuthenticationBean, BaseViewHolder> {

    boolean editable;

    public WorkListAdapter(boolean editable) {
        super(R.layout.item_userinfo_work_list);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterBo.OccupationAuthenticationBean item) {
        bindWorkItem(helper, item);
    }

    protected void bindWorkItem(final BaseViewHolder helper, final UserCenterBo.OccupationAuthenticationBean item) {
        // setVisible with false makes the edit and certification buttons invisible while they keep
        // their layout space, and the position icon is visible only for status 1. Begin and end
        // times appear unchanged, joined with the position.
        helper.setVisible(R.id.btn_userinfo_work_edit, false)
                .setVisible(R.id.btn_userinfo_work_renzheng, false)
                .addOnClickListener(R.id.btn_userinfo_work_edit)
                .addOnClickListener(R.id.btn_userinfo_work_renzheng)
                .addOnClickListener(R.id.iv_user_position)
                .setText(R.id.tv_work_company_name, item.getCompany())
                .setVisible(R.id.iv_user_position, item.getStatus() == 1)
                .setText(R.id.tv_work_company_position, item.getBeginTime() + " - " + item.getEndTime() + " , " + item.getPosition())
                .setText(R.id.tv_work_company_info, item.getDescribeInfo());

        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getComLogo(), (ImageView) helper.getView(R.id.iv_work_logo));
        // A null or empty description hides the info view; the else branch restores it on recycled
        // rows.
        if (TextUtils.isEmpty(item.getDescribeInfo())) {
            helper.getView(R.id.tv_work_company_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_work_company_info).setVisibility(View.VISIBLE);
        }
    }

}
