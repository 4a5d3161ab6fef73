/*
 * Renders each row of the private-conversation list, adding a contact's verification badge, job
 * title and company from the local friend database to the kit's title, preview and time. newView
 * inflates the row layout, caches its widgets in a holder tagged onto the view and stores the
 * Context in a field. bindView later reads that field for the database lookup and for launching
 * the image screen, so newView must have run on this provider before bindView.
 */
package com.talvirio.liebang.common.rongim.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rongcloud.contactcard.Friend;

import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.db.FriendDbHelper;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationListProvider extends PrivateConversationProvider {
    /**
     * Shared between newView and bindView; holds the Context from the most recent newView call.
     */
    private Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_rc_list, null);
        ConversationListHolder holder = new ConversationListHolder();
        holder.tvName = (TextView) view.findViewById(R.id.tv_user_msg_name);
        holder.ivCertification = (ImageView) view.findViewById(R.id.iv_msg_certification);
        holder.tvPosition = (TextView) view.findViewById(R.id.tv_user_msg_position);
        holder.ivPosition = (ImageView) view.findViewById(R.id.iv_user_position);
        holder.tvTime = (TextView) view.findViewById(R.id.iv_user_msg_time);
        holder.tvContent = (TextView) view.findViewById(R.id.tv_user_msg_content);
        // The holder is the tag that bindView casts back, so every view it receives must come from
        // newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, final UIConversation uiConversation) {
        ConversationListHolder mHolder = (ConversationListHolder) view.getTag();
        mHolder.tvName.setText(uiConversation.getUIConversationTitle());
        mHolder.tvContent.setText(uiConversation.getConversationContent());
        // These three fields are set before the try block, so they still show if the friend lookup
        // or the styling below throws.
        mHolder.tvTime.setText(RongDateUtils.getConversationListFormatDate(uiConversation.getUIConversationTime(), view.getContext()));
        try {
            // Looked up by the conversation's target id; null means no locally stored friend,
            // which the else branch handles.
            final Friend friend=FriendDbHelper.findByUid(context,uiConversation.getConversationTargetId());
            if(friend!=null) {
                mHolder.ivCertification.setVisibility(friend.getIsBasic()==1?View.VISIBLE:View.GONE);
                // Builds "position · company": position Engineer with company Acme gives "Engineer
                // · Acme", company alone gives " · Acme", and neither gives an empty string.
                String company= TextUtils.isEmpty(friend.getCompany())?"":" · "+friend.getCompany();
                String position= TextUtils.isEmpty(friend.getPosition())?"":friend.getPosition();
                mHolder.tvPosition.setText(String.format("%s%s", position, company));
                Drawable drawable= ContextCompat.getDrawable(context, R.drawable.icon_bianqian);
                // setCompoundDrawables draws using the drawable's bounds, so they are set from its
                // minimum size first; the icon shows only when the friend's occupation flag is 1.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHolder.tvPosition.setCompoundDrawables(null, null, friend.getIsOccupation()==1?drawable:null, null);
                mHolder.ivCertification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Opens the image screen for the occupation category and this friend's uid; the
                // new-task flag lets the start succeed from a Context that is not an Activity.
                mHolder.ivPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImageActivity.class);
                        intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        intent.putExtra("userid", friend.getUserUid());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            } else {
                // Row views are reused, so values the friend branch may have set are cleared here,
                // so that no previous contact's badge, title or tap target shows.
                mHolder.ivCertification.setVisibility(View.GONE);
                mHolder.tvPosition.setText("");
                mHolder.tvPosition.setCompoundDrawables(null, null, null, null);
                mHolder.ivPosition.setOnClickListener(null);
            }
        } catch (Exception el) {
            // Any failure is only logged; the row keeps whatever was bound before the exception.
            LogUtils.error("Exception----->" + el.getMessage());
        }
    }

    class ConversationListHolder extends PrivateConversationProvider.ViewHolder {
        TextView tvName,tvPosition,tvTime,tvContent;
        ImageView ivCertification,ivPosition;
    }
}
