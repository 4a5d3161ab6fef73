/*
 * Binds education entries with school name, logo and a period line. Edit, certify and
 * certified-icon clicks are reported to the host through item child clicks. The edit button
 * follows showEdit, and the certified icon shows only for status 1. The certify button is toggled
 * only when both flags are set.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.UserCenterBo;

public class EducationAdapter extends BaseQuickAdapter<UserCenterBo.EducationAuthenticationBean, BaseViewHolder> {
    boolean showEdit = false;
    boolean showAuth = false;

    public EducationAdapter(boolean showEdit, boolean showAuth) {
        super(R.layout.item_userinfo_jiaoyu);
        this.showEdit = showEdit;
        this.showAuth = showAuth;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCenterBo.EducationAuthenticationBean bo) {

        // Dashes in the dates become dots, so 2015-09 to 2019-06 reads 2015.09 - 2019.06, followed
        // by subject and diploma separated by commas.
        holder.setVisible(R.id.btn_userinfo_education_edit, showEdit)
                .addOnClickListener(R.id.btn_userinfo_education_edit)
                .addOnClickListener(R.id.btn_userinfo_education_renzheng)
                .addOnClickListener(R.id.iv_show_isrz)
                .setVisible(R.id.iv_show_isrz,bo.getStatus() == 1)
                .setText(R.id.tv_edu_name, bo.getSchoolName())
                .setText(R.id.tv_edu_date, bo.getBeginTime().replaceAll("-",".") + " - " + bo.getEndTime().replaceAll("-",".") + " , " + bo.getSubjectName() + " , " + bo.getDiploma());
        FrameworkConfig.getServiceRegistry().loadImage(bo.getEduLogo(),(ImageView) holder.getView(R.id.iv_edu_logos));
        // The certify button shows only when status is not 1. When either flag is false, this
        // method leaves that button's visibility untouched.
        if(showEdit && showAuth) {
            if(bo.getStatus() == 1){
                holder.getView(R.id.btn_userinfo_education_renzheng).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.btn_userinfo_education_renzheng).setVisibility(View.VISIBLE);
            }
        }
    }

}
