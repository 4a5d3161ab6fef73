/*
 * Shows a fixed, expandable list of influence-score rules in a RecyclerView. setListeners sets up
 * the toolbar and list and calls buildRewardList. That method builds two RewardBo groups, one for
 * bonus rules and one for penalty rules, from hard-coded RewardContentBo texts. setList then
 * attaches each group's texts as sub items and adds the group to a flat MultiItemEntity list. That
 * list goes to RewardAdapter, and expandAll opens the groups.
 */
package com.talvirio.liebang.feature.mine.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.RewardBo;
import com.talvirio.liebang.entity.bo.RewardContentBo;
import com.talvirio.liebang.feature.mine.view.adapter.RewardAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfluenceRewardActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_influence_reward;
    }

    /**
     * Filled by InfluenceRewardActivity_ViewBinding, which assigns this field directly, so it must
     * stay non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_reward)
    RecyclerView mRvReward;

    /**
     * Left empty: the list data is built in setListeners instead, because it needs no loading.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        // The title text reads "Influence reward".
        setupToolbar(mToolbar, "影响力奖励", true, true);
        mRvReward.setLayoutManager(new LinearLayoutManager(this));
        mRvReward.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
        try {
            // The adapter receives only the two group entries; their rule lines are held as sub
            // items, not as separate entries in the list.
            RewardAdapter rewardAdapter = new RewardAdapter(buildRewardList());
            mRvReward.setAdapter(rewardAdapter);
            // Called after the adapter owns the groups, so it can insert each group's sub items
            // below it and both rule lists appear open without a tap.
            rewardAdapter.expandAll();
        } catch (Exception e) {
            // Any exception while building or attaching the list is caught, so the screen stays
            // open and only the exception message is shown as a short toast.
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Builds the expandable list of bonus and penalty rules for the influence score.
     */
    private List<MultiItemEntity> buildRewardList() {
        // The flat list handed to the adapter; setList adds only the groups to it.
        List<MultiItemEntity> rewardItems = new ArrayList<>();
        List<RewardBo> rewardBos = new ArrayList<>();
        // Twenty-six bonus rules in display order; each text carries its own points, for example
        // "+50" for a new phone registration. Nothing here adds up a score, the texts are only
        // shown.
        List<RewardContentBo> stringList1 = new ArrayList<>();
        stringList1.add(new RewardContentBo("新手机注册用户+50"));
        stringList1.add(new RewardContentBo("授权腾讯微信或新浪微博新注册用户+30"));
        stringList1.add(new RewardContentBo("用户登陆APP+10/每天"));
        stringList1.add(new RewardContentBo("个人基本信息认证通过+50"));
        stringList1.add(new RewardContentBo("职业经历名片认证通过+30/每次"));
        stringList1.add(new RewardContentBo("职业经历在职证明认证通过+30/每次"));
        stringList1.add(new RewardContentBo("职业经历营业执照认证通过+30/每次"));
        stringList1.add(new RewardContentBo("职业经历工牌认证通过+30/每次"));
        stringList1.add(new RewardContentBo("教育经历学位证认证通过+50"));
        stringList1.add(new RewardContentBo("教育经历毕业证认证通过+50"));
        stringList1.add(new RewardContentBo("机构申请通过+50"));
        stringList1.add(new RewardContentBo("主动加他人为好友人脉通过+10/每人"));
        stringList1.add(new RewardContentBo("通过他人好友人脉申请+10/每人"));
        stringList1.add(new RewardContentBo("发布话题商品+50/每次"));
        stringList1.add(new RewardContentBo("学员确认服务完成+50/每次"));
        stringList1.add(new RewardContentBo("行家确认服务完成+50/每次"));
        stringList1.add(new RewardContentBo("回答他人在线提问+30/每次"));
        stringList1.add(new RewardContentBo("被他人喜欢+10/每次"));
        stringList1.add(new RewardContentBo("被他人点评/好评+20/每次"));
        stringList1.add(new RewardContentBo("被他人认可职业标签+10/每次"));
        stringList1.add(new RewardContentBo("付费预约行家+50/每次"));
        stringList1.add(new RewardContentBo("绑定微信/支付宝账户成功+50"));
        stringList1.add(new RewardContentBo("个人话题被他人分享到微信好友/朋友圈/QQ/微博好友+50/每次"));
        stringList1.add(new RewardContentBo("个人名片被他人分享到微信好友/朋友圈/QQ/微博好友+50/每次"));
        stringList1.add(new RewardContentBo("分享他人的话题到微信好友/朋友圈/QQ/微博好友+100/每次"));
        stringList1.add(new RewardContentBo("分享他人的名片到微信好友/朋友圈/QQ/微博好友+100/每次"));

        // Seven penalty rules, shown in the same way as the bonus rules.
        List<RewardContentBo> stringList2 = new ArrayList<>();
        stringList2.add(new RewardContentBo("被解除好友关系-30"));
        stringList2.add(new RewardContentBo("被屏蔽拉黑-20"));
        stringList2.add(new RewardContentBo("因违规被限时冻结账号-100"));
        stringList2.add(new RewardContentBo("因违规被冻结账户-影响力清0"));
        stringList2.add(new RewardContentBo("未按约定时间而擅自爽约-50"));
        stringList2.add(new RewardContentBo("未按约定时间而擅自爽约并退款-50"));
        stringList2.add(new RewardContentBo("恶意给他人点评/差评-100"));

        // The explicit indexes 0 and 1 put the bonus group first and the penalty group second.
        rewardBos.add(0, new RewardBo("影响力奖励的加分规则是什么", stringList1));
        rewardBos.add(1, new RewardBo("影响力奖励的减分规则是什么", stringList2));
        // Runs on RewardBo objects created just above, so each group gets its sub items exactly
        // once per call.
        setList(rewardItems, rewardBos);
        return rewardItems;
    }

    // Attaches each group's rules as sub items and adds the group to the flat list.
    private void setList(List<MultiItemEntity> mDatas, List<RewardBo> list) {
        // For each group, copies every entry of getStringList into its sub items, then appends the
        // group to mDatas. With an empty rule list, the group is still added, with no children.
        for (int i = 0; i < list.size(); i++) {
            RewardBo rewardBo = list.get(i);
            for (int j = 0; j < rewardBo.getStringList().size(); j++) {
                RewardContentBo p = rewardBo.getStringList().get(j);
                rewardBo.addSubItem(p);
            }
            // The group is added only after its sub items are attached, so the adapter receives
            // complete groups.
            mDatas.add(rewardBo);
        }
    }
}
