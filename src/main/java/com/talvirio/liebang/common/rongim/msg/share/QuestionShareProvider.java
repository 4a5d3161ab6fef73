/*
 * Shows a shared question or topic message in a chat, registered for QuestionMessage. newView
 * caches the content text, the type label and the bubble container in a holder, and bindView
 * styles the bubble by direction and fills the text. The summary and the click handler both branch
 * on the message's detail type, where "1" means a Q&A share. Each override forwards to a public
 * helper with the same arguments.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.msg.QuestionMessage;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = QuestionMessage.class)
public class QuestionShareProvider extends IContainerItemProvider.MessageProvider<QuestionMessage> {

    @Override
    public Spannable getContentSummary(QuestionMessage data) {
        return buildSummary(data);
    }

    @Override
    public void bindView(View v, int position, QuestionMessage content, UIMessage message) {
        bindQuestionView(v, position, content, message);
    }

    @Override
    public void onItemClick(View view, int position, QuestionMessage content, UIMessage message) {
        openQuestionDetail(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_question, null);
        QuestionShareHolder holder = new QuestionShareHolder();
        holder.tvContent = (TextView) view.findViewById(R.id.tv_user_question_content);
        holder.bgQuestion = (LinearLayout) view.findViewById(R.id.bg_ques);
        holder.tvType = (TextView) view.findViewById(R.id.tv_user_question_type);
        view.setTag(holder);
        return view;
    }

    public void bindQuestionView(View view, int position, QuestionMessage content, UIMessage message) {
        QuestionShareHolder holder = (QuestionShareHolder) view.getTag();
        // Direction is applied before the null check, so bubble and label colour are set even when
        // content is null. Sent uses the right bubble with the text_999999 colour, received uses
        // the left bubble with text_secondary.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.bgQuestion.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.tvType.setTextColor(FrameworkConfig.getResources().getColor(R.color.text_999999));
        } else {
            holder.bgQuestion.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.tvType.setTextColor(FrameworkConfig.getResources().getColor(R.color.text_secondary));
        }
        // Null content leaves the previous text in a reused view.
        if (content != null) {
            holder.tvContent.setText(content.getContent());
            // detail type "1" is a Q&A share, anything else a topic share
            holder.tvType.setText(TextUtils.isEmpty(content.getDetailType())?"":content.getDetailType().equals("1")?"猎帮问答分享":"猎帮话题分享");
        }
    }

    public Spannable buildSummary(QuestionMessage data) {
        // The "1".equals form keeps a null detail type from throwing; null or any value other than
        // "1" yields the topic label, e.g. "2" and "3" both give the topic summary.
        return new SpannableString("1".equals(data.getDetailType()) ?"[猎帮问答分享]" :"[猎帮话题分享]");
    }

    /**
     * Opens a screen only for types "1" and "2"; for any other type, including null, the tap does
     * nothing.
     */
    public void openQuestionDetail(View view, int position, final QuestionMessage content, UIMessage message) {
        if (content != null) {
            if ("1".equals(content.getDetailType())) {
                Intent intent = new Intent(FrameworkConfig.getApplication(), AskDetailActivity.class);
                // For type 1 the detail uid goes to the ask-detail screen as answer_id; the
                // new-task flag is needed because the application context starts it.
                intent.putExtra("answer_id", content.getDetailUid());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FrameworkConfig.getApplication().startActivity(intent);
            } else if("2".equals(content.getDetailType())){
                Intent intent = new Intent(FrameworkConfig.getApplication(), TopicInfoActivity.class);
                // For type 2 the same detail uid is passed as the topic extra.
                intent.putExtra("topic", content.getDetailUid());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FrameworkConfig.getApplication().startActivity(intent);
            }
        }
    }

    class QuestionShareHolder {
        TextView tvContent,tvType;
        LinearLayout bgQuestion;
    }
}
