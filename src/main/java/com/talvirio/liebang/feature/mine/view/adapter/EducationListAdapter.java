/*
 * Binds education entries for a fuller list, with school, description, period and logo. Unlike
 * EducationAdapter, it shows the edit and certify buttons together under one flag and keeps the
 * dates exactly as delivered. It also hides the description line when that text is empty.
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

public class EducationListAdapter extends BaseQuickAdapter<UserCenterBo.EducationAuthenticationBean, BaseViewHolder> {
    boolean showEdit;
    public EducationListAdapter(boolean showEdit) {
        super(R.layout.item_userinfo_jiaoyu_list);
        this.showEdit = showEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCenterBo.EducationAuthenticationBean bo) {
        // Both buttons follow showEdit together. All three clickable views, including the
        // certified icon shown only for status 1, are reported to the host as item child clicks.
        holder.setVisible(R.id.btn_userinfo_education_edit, showEdit)
                .setVisible(R.id.btn_userinfo_education_renzheng, showEdit)
                .addOnClickListener(R.id.btn_userinfo_education_edit)
                .addOnClickListener(R.id.btn_userinfo_education_renzheng)
                .addOnClickListener(R.id.iv_show_isrz)
                .setVisible(R.id.iv_show_isrz,bo.getStatus() == 1)
                .setText(R.id.tv_edu_name, bo.getSchoolName())
                .setText(R.id.tv_edu_desc, bo.getEduDescribe())
                .setText(R.id.tv_edu_date, bo.getBeginTime() + " - " + bo.getEndTime() + " , " + bo.getSubjectName() + " , " + bo.getDiploma());
        FrameworkConfig.getServiceRegistry().loadImage(bo.getEduLogo(),(ImageView) holder.getView(R.id.iv_edu_logos));
        // A null or empty description hides the line so no blank gap remains; the else branch
        // restores it on a reused row whose previous entry had no description.
        if(TextUtils.isEmpty(bo.getEduDescribe())) {
            holder.getView(R.id.tv_edu_desc).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_edu_desc).setVisibility(View.VISIBLE);
        }
    }
}
