/*
 * Binds EnterpriseCommentBo entries into item_comment_enterprise rows and opens the commenter's
 * profile on tap. convert casts each raw item to EnterpriseCommentBo, and bindComment then fills
 * the avatar, name, company-and-position line, certification mark, comment text and position icon.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;

public class EnterpriseCommentAdapter extends BaseQuickAdapter {
    public EnterpriseCommentAdapter() {
        super(R.layout.item_comment_enterprise);
    }

    protected void bindComment(BaseViewHolder helper, final EnterpriseCommentBo comment) {
        String company = TextUtils.isEmpty(comment.getCompany()) ? "" : comment.getCompany();
        String position = TextUtils.isEmpty(comment.getPosition()) ? "" : comment.getPosition();
        FrameworkConfig.getServiceRegistry().loadImage(comment.getCommentUserHead(), helper.getView(R.id.iv_comment_head));
        // Company and position are concatenated without a separator, falling back to the
        // placeholder when both are empty.
        helper.setText(R.id.tv_comment_name, comment.getCommentUserName())
                .setText(R.id.tv_comment_position, TextUtils.isEmpty(company + position) ? "未完善公司和职位信息" : company + position)
                .setVisible(R.id.iv_comment_certification, comment.getIsBasic() == 1
                )
                .setText(R.id.iv_comment_content, comment.getComment());
        // Bounds must be set for setCompoundDrawables to draw. The icon shows at the right only
        // when isOccupationOne is 1 and is cleared otherwise, which matters for recycled rows.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tvPosition = (TextView) helper.getView(R.id.tv_comment_position);
        tvPosition.setCompoundDrawables(null, null, comment.getIsOccupationOne() == 1 ? drawable : null, null);
        // Each bind installs a new listener that captures this comment, so a recycled row opens
        // the user it now shows; the uid is sent as the visitorUid extra.
        helper.getView(R.id.rl_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("visitorUid", comment.getUserUid());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (EnterpriseCommentBo) item);
    }

}
