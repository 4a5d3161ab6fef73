/*
 * Binds friend-request rows: convert delegates to bindItem, which fills the name, the
 * company-and-position line, the request status and the avatar. It also registers child clicks on
 * the accept, refuse and avatar views and two icon views. Those clicks are handled by whatever
 * listener the list owner attaches to the adapter.
 */
package com.talvirio.liebang.feature.news.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.IssuesBo;

public class PendingIssuesAdapter extends BaseQuickAdapter<IssuesBo.ApplicationFriendBean, BaseViewHolder> {

    public PendingIssuesAdapter() {
        super(R.layout.item_issues);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssuesBo.ApplicationFriendBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, IssuesBo.ApplicationFriendBean bo) {

        // Null or empty parts become "", so the concatenation never shows "null". Company "Acme"
        // with position "Dev" gives "AcmeDev"; two empty parts give "", which selects the
        // placeholder text below.
        String company = TextUtils.isEmpty(bo.getCompany()) ? "" : bo.getCompany();
        String position = TextUtils.isEmpty(bo.getPosition()) ? "" : bo.getPosition();
        String positionCompany = company + position;

        // Status 0 shows view_issues and hides the status label. 1 and 2 make view_issues
        // invisible and show 已同意 or 已拒绝; any other value shows 未处理.
        holder.addOnClickListener(R.id.btn_refused_add)
                .addOnClickListener(R.id.btn_pass_add)
                .setVisible(R.id.view_issues, (bo.getUserStatus() == 0 ? true : false))
                .setGone(R.id.tv_issues_status, (bo.getUserStatus() != 0 ? true : false))
                .setText(R.id.tv_issues_status,
                        (bo.getUserStatus() == 1 ? "已同意" : (bo.getUserStatus() == 2 ? "已拒绝" : "未处理")))
                .setText(R.id.tv_visitor_name, "好友请求：" + bo.getUserName())
                .setText(R.id.tv_visitor_position, TextUtils.isEmpty(positionCompany) ? "未完善公司和职位信息" : positionCompany)
                .addOnClickListener(R.id.iv_friend_head)
                .addOnClickListener(R.id.iv_user_position)
                .addOnClickListener(R.id.iv_user_certification);

        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first. Passing null when the flag is not 1 also clears an icon left by a
        // recycled row.
        Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_bianqian);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_visitor_position)).setCompoundDrawables(null, null, bo.getIsOccupation() == 1 ? drawable1 : null, null);

        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.btn_shiming);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_visitor_name)).setCompoundDrawables(null, null, bo.getIsBasic() == 1 ? drawable2 : null, null);

        FrameworkConfig.getServiceRegistry().loadImage((Object) bo.getUserHead(), (ImageView) holder.getView(R.id.iv_friend_head));

    }

}
