/*
 * Shows a personal business-card message inside a chat. The kit calls newView to inflate the card
 * layout and cache its widgets in a holder, bindView to fill them, getContentSummary for the
 * one-line preview and onItemClick when the card is tapped. Each of these overrides only forwards
 * to a public helper with the same arguments. A tap opens the profile screen for the card's user
 * uid from the application context.
 */
package com.talvirio.liebang.common.rongim.msg.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
import com.talvirio.liebang.common.rongim.msg.CustomizeMessage;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Binds this provider to CustomizeMessage content, so the kit routes those messages here.
 */
@ProviderTag(messageContent = CustomizeMessage.class)
public class CustomizeCardProvider extends IContainerItemProvider.MessageProvider<CustomizeMessage> {

    @Override
    public Spannable getContentSummary(CustomizeMessage data) {
        return buildSummary(data);
    }

    @Override
    public void bindView(View v, int position, CustomizeMessage content, UIMessage message) {
        bindCardView(v, position, content, message);
    }

    @Override
    public void onItemClick(View view, int position, CustomizeMessage content, UIMessage message) {
        openUserProfile(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, null);
        CustomizeCardHolder holder = new CustomizeCardHolder();
        holder.ivHead = (ImageView) view.findViewById(R.id.iv_user_head);
        holder.tvName = (TextView) view.findViewById(R.id.tv_visitor_name);
        holder.ivCertification = (ImageView) view.findViewById(R.id.iv_user_certification);
        holder.tvPosition = (TextView) view.findViewById(R.id.tv_visitor_position);
        holder.ivPosition = (ImageView) view.findViewById(R.id.iv_user_position);
        holder.tvIndustry = (TextView) view.findViewById(R.id.tv_user_industry);
        holder.tvMail = (TextView) view.findViewById(R.id.tv_user_mail);
        holder.tvAddress = (TextView) view.findViewById(R.id.tv_user_address);
        holder.ivCompanyLogo = (ImageView) view.findViewById(R.id.iv_user_company);
        holder.bgCard = (RelativeLayout) view.findViewById(R.id.bg_user_card);
        holder.tvPhone = (TextView) view.findViewById(R.id.tv_user_phone);
        view.setTag(holder);
        return view;
    }

    /**
     * Fills a card built by newView; it does nothing when content is null, which leaves a reused
     * view as it was.
     */
    public void bindCardView(View view, int position, final CustomizeMessage content, UIMessage message) {
        CustomizeCardHolder holder = (CustomizeCardHolder) view.getTag();
        if (content != null) {
            // Sent cards use the right-hand bubble and received ones use the left.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                holder.bgCard.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            } else {
                holder.bgCard.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }
            holder.tvName.setText(content.getUserName());
            // An empty position shows the "not edited" fallback even if a company is set;
            // otherwise company and position are joined with no separator, e.g. "Acme" +
            // "Engineer" gives "AcmeEngineer".
            holder.tvPosition.setText(TextUtils.isEmpty(content.getPosition())?"未编辑":content.getCompany() + content.getPosition());
            holder.ivCertification.setVisibility(content.getIsBasic()==1?View.VISIBLE:View.GONE);
            // The industry line reads "industry | tag". A missing industry becomes the no-industry
            // fallback, and only a null tag gets the no-tag fallback, so an empty tag leaves the
            // line ending in " | ".
            String industry=TextUtils.isEmpty(content.getUserIndustry())?"暂无行业 | ":content.getUserIndustry()+ " | ";
            String classify=content.getUserClassify()!=null?content.getUserClassify():"暂无标签";
            holder.tvIndustry.setText(industry+classify);
            holder.tvMail.setText(TextUtils.isEmpty(content.getUserEmail())?"未编辑":content.getUserEmail());
            // An empty phone leaves the text blank; visibility is decided separately below from
            // the privacy flag.
            holder.tvPhone.setText(TextUtils.isEmpty(content.getPhone())?"":content.getPhone());
            holder.tvAddress.setText(TextUtils.isEmpty(content.getUserWorkAddress())?"未编辑":content.getUserWorkAddress());
            // Both images go through the framework's shared image loader, with the raw values cast
            // to Object.
            FrameworkConfig.getServiceRegistry().loadImage((Object) content.getUserHead(), holder.ivHead);
            FrameworkConfig.getServiceRegistry().loadImage((Object) content.getComLogo(), holder.ivCompanyLogo);
            // the phone is only shown when the user made it public
            holder.tvPhone.setVisibility(content.getPhonePrivacy() == 1 && !TextUtils.isEmpty(content.getPhone()) ? View.VISIBLE : View.GONE);
            // Bounds come from the minimum size because setCompoundDrawables uses them, and the
            // icon appears only when the occupation flag is 1.
            Drawable drawable= ContextCompat.getDrawable(view.getContext(), R.drawable.icon_bianqian);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPosition.setCompoundDrawables(null, null, content.getIsOccupation()==1?drawable:null, null);
        }
    }

    public Spannable buildSummary(CustomizeMessage data) {
        // Fixed preview label for every card; the message data is not read.
        return new SpannableString("[个人名片]");
    }

    /**
     * Ignores view, position and message; null content does nothing.
     */
    public void openUserProfile(View view, int position, final CustomizeMessage content, UIMessage message) {
        if (content != null) {
            // Started from the application context, hence the new-task flag; passes is_view_my as
            // false together with the card's user uid as visitorUid.
            Intent intent = new Intent(FrameworkConfig.getApplication(), UserInfoActivity.class);
            intent.putExtra("is_view_my", false);
            intent.putExtra("visitorUid", content.getUserUid());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FrameworkConfig.getApplication().startActivity(intent);
        }
    }

    class CustomizeCardHolder {
        RelativeLayout bgCard;
        ImageView ivHead,ivCertification,ivPosition,ivCompanyLogo;
        TextView tvName,tvPosition,tvIndustry,tvMail,tvAddress,tvPhone;
    }
}
