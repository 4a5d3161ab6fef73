/*
 * Shows a shared company card message in a chat, registered for EnterpriseMessage. newView
 * inflates the layout and caches fifteen widgets in a holder. bindView fills the company block
 * (logo, short and full name, address, financing, staff size, industry, phone, website) and the
 * user block (name, position, avatar, two badges). getContentSummary returns a fixed label, and a
 * tap opens the company detail screen by id. Each override forwards to a public helper with the
 * same arguments.
 */
package com.talvirio.liebang.common.rongim.msg.share;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.EnterpriseMessage;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = EnterpriseMessage.class)
public class EnterpriseCardProvider extends IContainerItemProvider.MessageProvider<EnterpriseMessage> {
    @Override
    public Spannable getContentSummary(EnterpriseMessage data) {
        return buildSummary(data);
    }

    @Override
    public void bindView(View v, int position, EnterpriseMessage content, UIMessage message) {
        bindEnterpriseView(v, position, content, message);
    }

    @Override
    public void onItemClick(View view, int position, EnterpriseMessage content, UIMessage message) {
        openEnterpriseInfo(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_enterprise, null);
        EnterpriseCardHolder holder = new EnterpriseCardHolder();
        holder.tvName = (TextView) view.findViewById(R.id.tv_ai_card_name);
        holder.tvFullName = (TextView) view.findViewById(R.id.tv_ai_card_full_name);
        holder.ivLogo = (ImageView) view.findViewById(R.id.tv_ai_card_logo);
        holder.tvAddress = (TextView) view.findViewById(R.id.tv_ai_card_address);
        holder.tvStaff = (TextView) view.findViewById(R.id.tv_ai_card_staff);
        holder.tvIndustry = (TextView) view.findViewById(R.id.tv_ai_card_industry);
        holder.tvPhone = (TextView) view.findViewById(R.id.tv_ai_card_phone);
        holder.tvWebsite = (TextView) view.findViewById(R.id.tv_ai_card_website);
        holder.ivShareHead = (ImageView) view.findViewById(R.id.iv_share_head);
        holder.tvShareName = (TextView) view.findViewById(R.id.tv_share_name);
        holder.tvSharePosition = (TextView) view.findViewById(R.id.tv_share_position);
        holder.bgCard = (RelativeLayout) view.findViewById(R.id.bg_ques);
        holder.ivShareBasic = (ImageView) view.findViewById(R.id.iv_share_basic);
        holder.ivShareEnterprise = (ImageView) view.findViewById(R.id.iv_share_enterprise);
        holder.tvPeopleNum = (TextView) view.findViewById(R.id.tv_ai_card_people_num);
        view.setTag(holder);
        return view;
    }

    /**
     * Every widget is rebound on each call, with blanks in place of skipped setters, so a reused
     * view never keeps the previous card's text.
     */
    public void bindEnterpriseView(View view, int position, final EnterpriseMessage content, UIMessage message) {
        EnterpriseCardHolder holder = (EnterpriseCardHolder) view.getTag();
        // Bubble side follows the direction: right for sent, left for received.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.bgCard.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.bgCard.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        FrameworkConfig.getServiceRegistry().loadImage((Object) content.getCompanyLogo(), holder.ivLogo);
        holder.tvName.setText(TextUtils.isEmpty(content.getCompanyAbbreviation())?"":content.getCompanyAbbreviation());
        holder.tvFullName.setText(TextUtils.isEmpty(content.getFullName())?"":content.getFullName());
        // The address is city and region joined without a separator, and either part may be empty,
        // e.g. city "Shanghai" with an empty region gives "Shanghai".
        String city= TextUtils.isEmpty(content.getCity())?"":content.getCity();
        String region= TextUtils.isEmpty(content.getRegion())?"":content.getRegion();
        holder.tvAddress.setText(city+region);
        // Each optional field gets its label prefix (financing status here in tvStaff, then staff
        // size, industry, phone, website) only when it has a value, so an empty value leaves the
        // line fully blank rather than showing a bare label.
        holder.tvStaff.setText(TextUtils.isEmpty(content.getFinancingStatus())?"":"融资状态："+content.getFinancingStatus());
        holder.tvPeopleNum.setText(TextUtils.isEmpty(content.getPersonnelScale())?"":"人员规模："+content.getPersonnelScale());
        holder.tvIndustry.setText(TextUtils.isEmpty(content.getIndustry())?"":"所处行业："+content.getIndustry());
        holder.tvPhone.setText(TextUtils.isEmpty(content.getContactsPhone())?"":"电话："+content.getContactsPhone());
        holder.tvWebsite.setText(TextUtils.isEmpty(content.getOfficialWebsite())?"":"官网："+content.getOfficialWebsite());
        holder.tvShareName.setText(content.getUserName());
        // An empty position falls back to a label saying the company and position are not filled
        // in.
        holder.tvSharePosition.setText(TextUtils.isEmpty(content.getPosition())?"未完善公司和职位信息":content.getPosition());
        FrameworkConfig.getServiceRegistry().loadImage((Object) content.getUserHead(), holder.ivShareHead);
        // Both badges follow their flags: 1 shows the badge, any other value hides it.
        holder.ivShareBasic.setVisibility(content.getIsBasic()==1?View.VISIBLE:View.GONE);
        holder.ivShareEnterprise.setVisibility(content.getIsOccupation()==1?View.VISIBLE:View.GONE);
    }

    public Spannable buildSummary(EnterpriseMessage data) {
        // Fixed preview label, independent of the message data.
        return new SpannableString("[猎帮企业AI智能名片]");
    }

    /**
     * Only the content's id is used, sent as the "id" extra; the new-task flag is required because
     * the start goes through the application context.
     */
    public void openEnterpriseInfo(View view, int position, final EnterpriseMessage content, UIMessage message) {
        if (content != null) {
            Intent intent=new Intent(FrameworkConfig.getApplication(), EnterpriseInfoActivity.class);
            intent.putExtra("id",content.getId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FrameworkConfig.getApplication().startActivity(intent);
        }
    }

    /**
     * Widget cache that newView stores as the view tag and bindEnterpriseView reads back.
     */
    class EnterpriseCardHolder {
        TextView tvName,tvFullName,tvAddress,tvStaff,tvIndustry,tvPhone,tvWebsite,tvShareName,tvSharePosition,tvPeopleNum;
        ImageView ivLogo,ivShareHead,ivShareBasic,ivShareEnterprise;
        RelativeLayout bgCard;
    }
}
