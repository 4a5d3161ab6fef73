/*
 * Binds StaffBo entries into item_conpany_staff rows, showing the avatar, name, a
 * company-and-position line, a certification mark and a trailing tag icon. convert casts each raw
 * item to StaffBo, so any other item type throws ClassCastException.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;

public class ConpanyStaffAdapter extends BaseQuickAdapter {
    public ConpanyStaffAdapter() {
        super(R.layout.item_conpany_staff);
    }

    protected void bindStaff(BaseViewHolder helper, StaffBo item) {
        FrameworkConfig.getServiceRegistry().loadImage(item.getUserHead(), helper.getView(R.id.iv_staff_head));
        String company = TextUtils.isEmpty(item.getCompany()) ? "" : item.getCompany();
        String position = TextUtils.isEmpty(item.getPosition()) ? "" : item.getPosition();
        // Company and position are joined with no separator, and the placeholder is shown when
        // both are empty. The mark is visible only when isBasic is 1.
        helper.setText(R.id.tv_staff_name, item.getUserName())
                .setText(R.id.tv_staff_position, TextUtils.isEmpty(company + position) ? "未完善公司和职位信息" : company + position)
                .setVisible(R.id.iv_staff_certification, item.getIsBasic() == 1
                );
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size. The icon goes on the right only when isOccupationOne is 1.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tvPosition = (TextView) helper.getView(R.id.tv_staff_position);
        tvPosition.setCompoundDrawables(null, null, item.getIsOccupationOne() == 1 ? drawable : null, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStaff(helper, (StaffBo) item);
    }

}
