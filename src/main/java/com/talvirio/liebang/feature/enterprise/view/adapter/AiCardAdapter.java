/*
 * Binds AiCardBo company cards into item_ai_card rows and lets the hosting screen switch display
 * modes. The constructor fixes whether audit status and validity are shown, while setShowCheckbox
 * and setAllChecked change shared flags and rebind every row. convert delegates to bindCard, which
 * fills the text fields, toggles the renew buttons by remaining validity days, attaches the shared
 * checkbox listener and rebuilds the row of friend avatars.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.enums.AuditStatus;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;

public class AiCardAdapter extends BaseQuickAdapter<AiCardBo, BaseViewHolder> {

    private boolean showStatus = false;
    private boolean showValidity = false;
    private boolean showCheckbox = false;
    /**
     * One flag for all rows: every bound checkbox takes this value, so the adapter checks or
     * unchecks the whole list at once.
     */
    private boolean checked = false;
    /**
     * Read at bind time, so a new listener reaches only rows bound after it is set.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public AiCardAdapter(boolean showStatus, boolean showValidity) {
        super(R.layout.item_ai_card);
        this.showStatus = showStatus;
        this.showValidity = showValidity;
    }

    protected void bindCard(BaseViewHolder helper, AiCardBo item) {
        FrameworkConfig.getServiceRegistry().loadImage(item.getCompanyLogo(), helper.getView(R.id.tv_ai_card_logo));
        // Each empty field becomes a blank string rather than a bare label. The address joins city
        // and region with no separator, and its label appears only with a city: city "杭州" and
        // region "西湖区" give "地址：杭州西湖区", while an empty city leaves just the region. The checkbox
        // tag carries this row's AiCardBo for the listener.
        helper.setText(R.id.tv_ai_card_name, TextUtils.isEmpty(item.getCompanyAbbreviation()) ? "" : item.getCompanyAbbreviation())
                .setText(R.id.tv_ai_card_full_name, TextUtils.isEmpty(item.getFullName()) ? "" : item.getFullName())
                .setText(R.id.tv_ai_card_address, (TextUtils.isEmpty(item.getCity()) ? "" : "地址：" + item.getCity())
                        + (TextUtils.isEmpty(item.getRegion()) ? "" : item.getRegion()))
                .setText(R.id.tv_ai_card_staff, TextUtils.isEmpty(item.getFinancingStatus()) ? "" : "融资状态：" + item.getFinancingStatus())
                .setText(R.id.tv_ai_card_people_num, TextUtils.isEmpty(item.getPersonnelScale()) ? "" : "人员规模：" + item.getPersonnelScale())
                .setText(R.id.tv_ai_card_industry, TextUtils.isEmpty(item.getIndustry()) ? "" : "所处行业：" + item.getIndustry())
                .setText(R.id.tv_ai_card_phone, TextUtils.isEmpty(item.getCompanyPelephone()) ? "" : "电话：" + item.getCompanyPelephone())
                .setText(R.id.tv_ai_card_website, TextUtils.isEmpty(item.getOfficialWebsite()) ? "" : "官网：" + item.getOfficialWebsite())
                .setText(R.id.tv_ai_card_stauts, AuditStatus.getName(item.getStatus()))
                .setText(R.id.tv_ai_card_friends_count, "我有" + item.getFriendNum() + "个好友在此公司")
                .setText(R.id.btn_ai_card_validity_period, "有效期" + item.getValidityDay() + "天")
                .setVisible(R.id.btn_ai_card_validity_period, showValidity)
                .setTextColor(R.id.tv_ai_card_stauts, item.getStatus() == 2 ? mContext.getResources().getColor(R.color.text_remind) : mContext.getResources().getColor(R.color.primary_highlight))
                .setGone(R.id.btn_ai_card_xufei, showValidity && item.getValidityDay() <= 30)
                .setVisible(R.id.iv_ai_card_v, item.getStatus() == 1)
                .setVisible(R.id.tv_ai_card_stauts, showStatus)
                .setVisible(R.id.btn_show_xufei, item.getValidityDay() <= 0 && showValidity)
                .addOnClickListener(R.id.btn_ai_card_look)
                .addOnClickListener(R.id.lv_ai_card_friends)
                .addOnClickListener(R.id.btn_show_xufei)
                .addOnClickListener(R.id.tv_ai_card_friends_count)
                .addOnClickListener(R.id.btn_ai_card_xufei)
                .setChecked(R.id.cb_check, checked)
                .setOnCheckedChangeListener(R.id.cb_check, checkedChangeListener)
                .setTag(R.id.cb_check, item);
        // Holders are recycled, so the old avatars are cleared first; without this a reused row
        // would keep the previous card's heads and append new ones after them.
        LinearLayout lv_ai_card_friends = helper.getView(R.id.lv_ai_card_friends);
        lv_ai_card_friends.removeAllViews();
        if (item.getStaff() != null && item.getStaff().size() > 0) {
            for (int i = 0; i < item.getStaff().size(); i++) {
                // One item_image_person view per staff entry, inflated with no parent and added in
                // list order; a null or empty staff list leaves the row empty.
                LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_image_person, null);
                ImageView iv_staff_head = (ImageView) view.findViewById(R.id.iv_staff_head);
                FrameworkConfig.getServiceRegistry().loadImage(item.getStaff().get(i).getUserHead(), iv_staff_head);
                lv_ai_card_friends.addView(view);
            }
        }
        if (showCheckbox) {
            helper.getView(R.id.cb_check).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cb_check).setVisibility(View.GONE);
        }
        // In validity mode a card with zero or fewer days hides view_show_enterprise, and the
        // chain above shows btn_show_xufei on the same test. btn_ai_card_xufei appears from 30
        // days down, so 20 days shows only that button and 0 days shows both.
        if (item.getValidityDay() <= 0 && showValidity) {
            helper.getView(R.id.view_show_enterprise).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_show_enterprise).setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, AiCardBo item) {
        bindCard(helper, item);
    }

    /**
     * Rebinds the whole list so every visible row picks up the new checkbox visibility.
     */
    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind; rows already on screen keep their old listener until bound again.
     */
    public void setOnCardCheckedChangeListener(CompoundButton.OnCheckedChangeListener
                                                    checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
