/*
 * Fills item_black_list rows from PrivacyBo.UserList entries: an avatar through the framework's
 * image loader, a name, the company with the position, an industry and two badges. Taps on the two
 * badges and on btn_friends_black go to the adapter's child-click listener.
 */
package com.talvirio.liebang.feature.setting.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PrivacyBo;

public class BlackUserAdapter extends BaseQuickAdapter {
    /**
     * Starts with no rows; entries appear only once data is handed to the adapter.
     */
    public BlackUserAdapter() {
        super(R.layout.item_black_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUser(helper, (PrivacyBo.UserList) item);
    }

    protected void bindUser(final BaseViewHolder helper, final PrivacyBo.UserList item) {

        FrameworkConfig.getServiceRegistry().loadImage((Object) item.getUserHead(), (ImageView) helper.getView(R.id.iv_black_avatar));
        // Company and position are joined with no separator only when both are non-empty, e.g.
        // "Acme" and "Manager" give "AcmeManager"; otherwise a fixed placeholder is shown. Each
        // badge shows only when its flag equals 1.
        helper.setText(R.id.tv_visitor_name, item.getUserName())
                .setText(R.id.tv_visitor_position, (!TextUtils.isEmpty(item.getCompany()) && !TextUtils.isEmpty(item.getPosition())) ?
                        item.getCompany() + item.getPosition()
                        : "未完善公司和职位信息")
                .setText(R.id.tv_friends_work, TextUtils.isEmpty(item.getUserIndustry()) ? "" : item.getUserIndustry())
                .setVisible(R.id.iv_user_position, item.getIsOccupation() == 1)
                .setVisible(R.id.iv_user_certification, item.getIsBasic() == 1)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification)
                .addOnClickListener(R.id.btn_friends_black);

    }
}
