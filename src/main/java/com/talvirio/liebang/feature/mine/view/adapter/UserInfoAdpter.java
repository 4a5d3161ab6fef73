/*
 * Binds a user profile page as a multi-type list: the constructor maps view types 1 to 10 to row
 * layouts, and convert fills each row from one shared UserCenterBo according to that type. Two
 * flags steer most rows: isShow and isLookMe together decide whether edit, add and verification
 * controls appear, while isLookMe alone separates the owner's page from a visitor's. Rows that
 * show lists (topics, work, education, tags, comments, recommended friends) build a fresh child
 * adapter over a nested RecyclerView on each bind. Many taps start another Activity through the
 * stored activity, passing ids and flags as Intent extras, and showMessageDialog supplies the
 * one-button notice reused by the topic paths.
 */
package com.talvirio.liebang.feature.mine.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixrefen.framework.base.Callbacks;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.SpacingItemDecoration;
import com.ixrefen.framework.utils.log.LogUtils;
import com.ixrefen.framework.utils.DateUtils2;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.CommonImageActivity;
import com.talvirio.liebang.common.widget.dialog.ConfirmDialog;
import com.talvirio.liebang.common.widget.dialog.DialogAction;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.framework.StaticData;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivity;
import com.talvirio.liebang.feature.mine.view.AddTopicActivity;
import com.talvirio.liebang.feature.mine.view.CommentFriendActivity;
import com.talvirio.liebang.feature.mine.view.CommitSuccessActivity;
import com.talvirio.liebang.feature.mine.view.EditEducationActivity;
import com.talvirio.liebang.feature.mine.view.EditIntroduceActivity;
import com.talvirio.liebang.feature.mine.view.EditOtherActivity;
import com.talvirio.liebang.feature.mine.view.EditUserCardActivity;
import com.talvirio.liebang.feature.mine.view.EditWorkActivity;
import com.talvirio.liebang.feature.mine.view.EduWorkListActivity;
import com.talvirio.liebang.feature.mine.view.ExpertCertificationActivity;
import com.talvirio.liebang.feature.mine.view.ImageAuthActivity;
import com.talvirio.liebang.feature.mine.view.OtherTopicListActivity;
import com.talvirio.liebang.feature.mine.view.TopicListDialog;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.order.view.OrderActivity;
import com.talvirio.liebang.feature.people.view.FriendsListActivity;
import com.talvirio.liebang.feature.people.view.PeopleActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.talvirio.liebang.feature.setting.view.ServiceAgreementActivity;
import com.talvirio.liebang.feature.setting.view.UsingHelpActivity;

import java.util.List;

/**
 * Multi-type adapter whose items only choose the row layout through their view type; everything a
 * row displays comes from the userInfo field, so the same profile object feeds all ten row kinds.
 */
public class UserInfoAdpter extends BaseMultiItemQuickAdapter<UserInfoItem, BaseViewHolder> {

    /**
     * Edit-mode flag. Most owner-only controls need it together with isLookMe, but the work and
     * education item taps test it alone to choose between the edit screen and the read-only list
     * screen.
     */
    private boolean isShow = false;//判断编辑按钮的显示隐藏
    /**
     * Profile read by every row; rows 1 to 8 dereference it without a null check, so it must be
     * set before the list binds. Click handlers read this field at tap time, not at bind time.
     */
    UserCenterBo userInfo = null;
    /**
     * Intro toggle state kept on the adapter, so it outlives rebinding of the intro row. It starts
     * true; the first tap sets it false and shows the full text, the next sets it true and clamps
     * the text to three lines.
     */
    Boolean introExpanded = true;//判断是否展开 简介
    /**
     * True when the owner views their own page. It picks the tab set, hides the comment entry,
     * bypasses the phone privacy rule and changes the ids and type values passed to the friends,
     * claim and topic screens.
     */
    private boolean isLookMe = false;
    /**
     * Listener passed to the recommended-friends adapter when row type 9 binds; a change made
     * through setItemCallback reaches that list only after the row binds again.
     */
    Callbacks.ResultCallback itemCallback;
    /**
     * Context for every Intent, dialog and startActivity call in this adapter.
     */
    private Activity activity;
    View.OnClickListener clickListener;

    /**
     * Stores the flags and profile before registering layouts. The type numbers registered here
     * must match both the cases in convert and the types the UserInfoItem list reports, otherwise
     * a row inflates but falls through the switch unbound.
     */
    public UserInfoAdpter(List<UserInfoItem> data, boolean isShow, boolean isLookMe, final Activity activity, UserCenterBo userInfo) {
        super(data);
        this.isShow = isShow;
        this.isLookMe = isLookMe;
        this.activity = activity;
        this.userInfo = userInfo;
        addItemType(1, R.layout.layout_userinfo_top);
        addItemType(2, R.layout.layout_userinfo_ask);
        addItemType(3, R.layout.layout_userinfo_zwjs);
        addItemType(4, R.layout.layout_userinfo_gzjl);
        addItemType(5, R.layout.layout_userinfo_jyjl);
        addItemType(6, R.layout.layout_userinfo_gdzl);
        addItemType(7, R.layout.layout_userinfo_zybq);
        addItemType(8, R.layout.layout_userinfo_hydp);
        addItemType(9, R.layout.layout_userinfo_hytj);
        addItemType(10, R.layout.layout_userinfo_ffxz);
        // Logs both flags because together they decide which edit and verification controls each
        // row shows.
        LogUtils.log((Object) String.format("SHOW_USER---》isShow %s ---isLookMe %s", isShow, isLookMe));
    }

    /**
     * Called by the base adapter for each row bound; the holder's view type picks the branch. Each
     * branch sets visibilities in both directions and re-attaches listeners, because holders are
     * recycled between positions of the same type and would otherwise keep a previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder holder, final UserInfoItem item) {
        final int type = holder.getItemViewType();
        switch (type) {
            case 1: //头部
                // The edit button is shown only when the owner views the page in edit mode;
                // setting GONE in the other branch clears a recycled holder.
                if (isShow && isLookMe) { //本人看主页 才有编辑按钮
                    holder.getView(R.id.btn_userinfo_top_edit).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.btn_userinfo_top_edit).setVisibility(View.GONE);
                }
                //本人   身份未认证
                if (isShow && isLookMe && userInfo.getIsBasic() == 0) {
                    holder.getView(R.id.btn_userinfo_top_renzheng).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.btn_userinfo_top_renzheng).setVisibility(View.GONE);
                }
                //访客查看隐私 隐藏电话
                if (!isLookMe && userInfo.getPhonePrivacy() == 0) {
                    holder.getView(R.id.tv_user_phone).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_user_phone).setVisibility(View.VISIBLE);
                }
                FrameworkConfig.getServiceRegistry().loadImage((Object) userInfo.getUserHead(), (ImageView) holder.getView(R.id.iv_user_head));
                FrameworkConfig.getServiceRegistry().loadImage(userInfo.getComLogo(), 5, (ImageView) holder.getView(R.id.iv_user_company));//公司
                // Badges show only for flags equal to 1. The position line falls back to a
                // placeholder when position is empty, otherwise joins company and position with no
                // separator. The industry line concatenates industry, the joined tags and the
                // effect score; with empty industry, no tags and score 12 it becomes " | 影响力\t12".
                // Like and help counts are wrapped in font tags and parsed by Html.fromHtml to
                // colour only the numbers.
                holder.setVisible(R.id.iv_user_position, userInfo.getIsOccupationOne() == 1 ? true : false)//职业认证
                        .setVisible(R.id.iv_user_certification, userInfo.getIsBasic() == 1 ? true : false)//实名认证
                        .setText(R.id.tv_visitor_name, TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName())//名字
                        .setText(R.id.tv_visitor_position, TextUtils.isEmpty(userInfo.getPosition()) ? "未完善公司和职位信息" : userInfo.getCompany() + userInfo.getPosition())
                        .setText(R.id.tv_user_industry, (TextUtils.isEmpty(userInfo.getUserIndustry()) ? "" : userInfo.getUserIndustry())
                                + (userInfo.getUserClassify() != null && userInfo.getUserClassify().size() > 0
                                ? " | " + StaticData.joinUserClassifies(userInfo.getUserClassify()) : "")
                                + " | 影响力\t" + userInfo.getEffectScore())
                        .setText(R.id.tv_user_mail, TextUtils.isEmpty(userInfo.getUserEmail()) ? "未编辑" : userInfo.getUserEmail())
                        .setText(R.id.tv_user_phone, TextUtils.isEmpty(userInfo.getPhone()) ? "未编辑" : userInfo.getPhone())
                        .setText(R.id.tv_user_address, (TextUtils.isEmpty(userInfo.getUserWorkAddress()) ? "未编辑" : userInfo.getUserWorkAddress())
                                + (TextUtils.isEmpty(userInfo.getUserDetailAddress()) ? "" : userInfo.getUserDetailAddress()))
                        .setText(R.id.tv_user_like_count, Html.fromHtml("<font color=\"#2AA0F8\">" + userInfo.getLikeNum() + "</font>" + "人喜欢\t\t帮助过" + "<font color=\"#2AA0F8\">" + userInfo.getHelpNum() + "</font>人"));

                //tab 切换
                CommonTabLayout tabLayout = holder.getView(R.id.tl_1);
                // The tab set depends on isLookMe, and onTabSelect maps positions 0 to 3 to
                // screens, so the tab order in StaticData must stay in step with that switch.
                tabLayout.setTabData(isLookMe ? StaticData.getTabsWithOrders() : StaticData.getTabsWithoutOrders());
                // Bolds only the first tab's title by faking bold on its paint; the null check
                // skips tab views that lack that title id.
                TextView tvTitle = ((TextView) tabLayout.getChildAt(0).findViewById(R.id.tv_tab_title));
                if (tvTitle != null) {
                    tvTitle.getPaint().setFakeBoldText(true);
                }
                // The listener sets the current tab itself before routing, then chooses a target
                // screen from the position.
                tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        tabLayout.setCurrentTab(position);
                        Intent intent = null;
                        switch (position) {
                            case 0:
                                // Topics require all three verification flags equal to 1. A
                                // verified profile with topics opens the topic dialog; the owner
                                // with none goes to the add screen; a verified visitor page
                                // without topics does nothing; an unverified profile gets a notice
                                // worded for owner or visitor.
                                if (userInfo.getIsBasic() == 1 && userInfo.getIsOccupation() == 1 && userInfo.getIsEducation() == 1) {
                                    if (userInfo.getTopic() != null && userInfo.getTopic().size() > 0) {
                                        //话题去在dialog里
                                        new TopicListDialog(activity, userInfo.getTopic(), isLookMe, userInfo.getUserUid()).show();
                                    } else if (isLookMe) {
                                        //没有话题 跳转填写 问题商品页面
                                        Intent addIntent = new Intent(activity, AddTopicActivity.class);
                                        // is_add true tells the topic screen to open in add mode,
                                        // matching the add button in the topic row.
                                        addIntent.putExtra("is_add", true);
                                        activity.startActivity(addIntent);
                                    }
                                } else {
                                    // Same notice logic as the reselect handler below; the two
                                    // copies must change together.
                                    String pop = isLookMe ? "成为行家认证用户后，再来发布话题商品" : "TA暂时没有话题商品";
                                    showMessageDialog(pop);
                                }
                                break;
                            case 1:
                                intent = new Intent(activity, OtherTopicListActivity.class);
                                intent.putExtra("id", userInfo.getUserUid());
                                // The topic list screen receives the uid plus "0" for the owner or
                                // "1" for a visitor, as strings, not ints.
                                intent.putExtra("type", isLookMe ? "0" : "1");
                                break;
                            case 2:
                                //行家好友
                                intent = new Intent(activity, FriendsListActivity.class);
                                // The owner passes a null user_id; a visitor passes the viewed
                                // profile's uid.
                                intent.putExtra("user_id", isLookMe ? null : userInfo.getUserUid());
                                break;
                            case 3:
                                //行家订单
                                intent = new Intent(activity, OrderActivity.class);
                                break;
                        }

                        // Position 0 opens its own dialog or screen and leaves intent null, as
                        // does any position outside 0 to 3, so only positions 1 to 3 start an
                        // Activity here.
                        if (intent != null) {
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onTabReselect(int position) {
                        //再次点击已选中的 tab
                        if (position == 0) {
                            //判断是否有权限 如果有   调出Dialog
                            if (userInfo.getIsBasic() == 1 && userInfo.getIsOccupation() == 1 && userInfo.getIsEducation() == 1) {
                                if (userInfo.getTopic() != null && userInfo.getTopic().size() > 0) {
                                    //话题去在dialog里
                                    new TopicListDialog(activity, userInfo.getTopic(), isLookMe, userInfo.getUserUid()).show();
                                } else if (isLookMe) {
                                    //没有话题 跳转填写 问题商品页面
                                    Intent intent = new Intent(activity, AddTopicActivity.class);
                                    intent.putExtra("is_add", true);
                                    activity.startActivity(intent);
                                }
                            } else {
                                String pop = isLookMe ? "成为行家认证用户后，再来发布话题商品" : "TA暂时没有话题商品";
                                showMessageDialog(pop);
                            }
                        }
                    }
                });

                //点击头像查看图片
                holder.getView(R.id.iv_user_head).setOnClickListener(view -> {
                    // The avatar tap opens the image viewer with the head image value as its
                    // images extra.
                    Intent intent = new Intent(activity, CommonImageActivity.class);
                    intent.putExtra("images", userInfo.getUserHead());
                    activity.startActivity(intent);
                });
                //编辑资料
                holder.getView(R.id.btn_userinfo_top_edit).setOnClickListener(view ->
                        //去编辑页面
                        activity.startActivity(new Intent(activity, EditUserCardActivity.class)));

                holder.getView(R.id.btn_userinfo_top_renzheng)
                        .setOnClickListener(view -> {
                            // Uses getUserBasic, a different field from the getIsBasic that
                            // controls this button's visibility. Value 0 opens the
                            // submitted-status screen with the update time reformatted as
                            // yyyy-MM-dd HH:mm; any other value starts basic verification.
                            if (userInfo.getUserBasic() == 0) {
                                Intent intent = new Intent(activity, CommitSuccessActivity.class);
                                intent.putExtra("date", DateUtils2.reformatDate(userInfo.getUpdateTime(), "yyyy-MM-dd HH:mm"));
                                activity.startActivity(intent);
                            } else {
                                //去基本认证
                                Intent intent = new Intent(activity, ExpertCertificationActivity.class);
                                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                                activity.startActivity(intent);
                            }
                        });

                // Status 1 hides the tabs, counts and bottom line and shows the notice view. The
                // top area uses INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (userInfo.getUserStatus() == 1) {//如果是封号
                    tabLayout.setVisibility(View.GONE);
                    holder.getView(R.id.tv_user_like_count).setVisibility(View.GONE);
                    holder.getView(R.id.view_bottom_line).setVisibility(View.GONE);
                    holder.getView(R.id.rl_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.ll_top_bg).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_user_fjing).setVisibility(View.VISIBLE);
                } else {//没封号
                    // For other statuses only the bottom line and notice are hidden; the tab
                    // layout and counts keep whatever visibility the layout or holder already has.
                    holder.getView(R.id.view_bottom_line).setVisibility(View.GONE);
                    holder.getView(R.id.tv_user_fjing).setVisibility(View.GONE);
                }

                //职业认证
                holder.getView(R.id.iv_user_position).setOnClickListener(view -> {
                    // The position badge opens the occupation verification image for this
                    // profile's uid.
                    Intent intent = new Intent(activity, ImageActivity.class);
                    intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                    intent.putExtra("userid", userInfo.getUserUid());
                    activity.startActivity(intent);
                });
                //公司标志
                holder.getView(R.id.iv_user_company).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, MyClaimActivity.class);
                        // The claim screen gets a null user_id and type 0 for the owner, or the
                        // profile uid and type 1 for a visitor.
                        intent.putExtra("user_id", isLookMe ? null : userInfo.getUserUid());
                        intent.putExtra("type", isLookMe ? 0 : 1);
                        activity.startActivity(intent);
                    }
                });
                break;
            case 2: //问答
                // The add button needs owner view, edit mode and all three verifications; every
                // other case hides it.
                if (isLookMe) { //本人看主页
                    if (userInfo.getIsBasic() == 1 && userInfo.getIsOccupation() == 1 && userInfo.getIsEducation() == 1 && isShow) {
                        holder.getView(R.id.btn_userinfo_zwjs_add).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.btn_userinfo_zwjs_add).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.btn_userinfo_zwjs_add).setVisibility(View.GONE);
                }
                holder.getView(R.id.btn_userinfo_zwjs_add)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tap re-checks verification even though the button is hidden
                                // otherwise, and shows a toast instead of opening the add screen
                                // when any flag is not 1.
                                if (userInfo.getIsBasic() == 1 && userInfo.getIsOccupation() == 1 && userInfo.getIsEducation() == 1) {
                                    Intent intent = new Intent(activity, AddTopicActivity.class);
                                    intent.putExtra("is_add", true);
                                    activity.startActivity(intent);
                                } else {
                                    ToastUtils.showShort("您还未认证基本信息 ");
                                }
                            }
                        });

                RecyclerView ask = holder.getView(R.id.rv_ask);
                new RecyclerEmptyHelper(ask);
                // A new adapter and layout manager are created on every bind of this row; the
                // decoration is added only once.
                final TopicAdapter topicAdapter = new TopicAdapter(isShow, isLookMe);
                // The layout manager uses the application context rather than the activity; it is
                // replaced on every bind along with the adapter.
                ask.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                // Counting existing decorations keeps the spacing from stacking up each time the
                // recycled RecyclerView is rebound.
                if (ask.getItemDecorationCount() == 0) ask.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
                topicAdapter.bindToRecyclerView(ask);
                if (userInfo.getTopic() != null && userInfo.getTopic().size() > 0) {
                    // More than three topics shows the view-all entry and feeds only the first
                    // three through subList, a view backed by the profile's list. Example: five
                    // topics show indexes 0 to 2 and the entry appears.
                    if (userInfo.getTopic().size() > 3) {//话题  大于3 显示查看全部
                        holder.getView(R.id.view_show_topic).setVisibility(View.VISIBLE);
                        topicAdapter.setNewData(userInfo.getTopic().subList(0, 3));
                    } else {
                        holder.getView(R.id.view_show_topic).setVisibility(View.GONE);
                        topicAdapter.setNewData(userInfo.getTopic());
                    }
                } else {
                    // With a null or empty topic list no data is set, so the newly created adapter
                    // shows nothing.
                    holder.getView(R.id.view_show_topic).setVisibility(View.GONE);
                }
                //用户认证情况  才能显示话题商品
                if (userInfo.getIsBasic() == 1 && userInfo.getIsOccupation() == 1 && userInfo.getIsEducation() == 1) {
                    ask.setVisibility(View.VISIBLE);
                } else {
                    ask.setVisibility(View.GONE);
                }

                // A tap on any shown topic opens the dialog with the full topic list, not just the
                // three displayed. Here one verification flag equal to 1 is enough; with none, or
                // with no topics, the visitor notice is shown.
                topicAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (userInfo.getIsBasic() == 1 || userInfo.getIsOccupation() == 1 || userInfo.getIsEducation() == 1) {
                        if (userInfo.getTopic() != null && userInfo.getTopic().size() > 0) {
                            //话题去在dialog里
                            new TopicListDialog(activity, userInfo.getTopic(), isLookMe, userInfo.getUserUid()).show();
                        } else {
                            showMessageDialog("TA暂时没有话题商品");
                        }
                    } else {
                        showMessageDialog("TA暂时没有话题商品");
                    }

                });
                break;
            case 3: //自我介绍
                final TextView introView = holder.getView(R.id.tv_user_intro);
                final TextView introToggle = holder.getView(R.id.btn_user_intro);
                ((TextView) holder.getView(R.id.tv_user_intro)).setGravity(TextUtils.isEmpty(userInfo.getUserIntroduce()) ? Gravity.CENTER : Gravity.LEFT);
                // The edit button shows only for the owner in edit mode; the text falls back to a
                // placeholder when the introduction is empty.
                holder.setVisible(R.id.btn_userinfo_zwjs_edit, isShow && isLookMe ? true : false)//编辑按钮是否显示
                        .setText(R.id.tv_user_intro, TextUtils.isEmpty(userInfo.getUserIntroduce()) ? "暂无添加自我介绍" : userInfo.getUserIntroduce());
                holder.getView(R.id.btn_userinfo_zwjs_edit)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去编辑页面
                                Intent intent = new Intent(activity, EditIntroduceActivity.class);
                                // Passes the current introduction so the editor opens prefilled; a
                                // null value is passed when none exists.
                                intent.putExtra("info", userInfo.getUserIntroduce());
                                activity.startActivity(intent);
                            }
                        });
                // The line count is only known after layout, so the toggle's visibility is decided
                // in a one-shot pre-draw callback: three or more lines shows it. The listener
                // removes itself, and returning false cancels this frame so the next draw already
                // reflects the toggle change.
                introView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (introView.getLineCount() >= 3) {
                            introToggle.setVisibility(View.VISIBLE);
                        } else {
                            introToggle.setVisibility(View.GONE);
                        }
                        introView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
                holder.getView(R.id.btn_user_intro)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Expanding clears the ellipsis and calls setSingleLine with the
                                // now false flag to allow multiple lines; collapsing restores end
                                // ellipsis at three lines. The button label switches to match each
                                // state.
                                if (introExpanded) {
                                    introExpanded = false;
                                    introView.setEllipsize(null);
                                    introView.setSingleLine(introExpanded);
                                    introToggle.setText("收起全部");
                                } else {
                                    introExpanded = true;
                                    introView.setEllipsize(TextUtils.TruncateAt.END);
                                    introView.setMaxLines(3);
                                    introToggle.setText("展开查看更多");
                                }
                            }
                        });
                break;
            case 4: //工作经历
                // The add-work button is shown only for the owner in edit mode.
                holder.setVisible(R.id.btn_userinfo_gzjl_add, isShow && isLookMe ? true : false);
                holder.getView(R.id.btn_userinfo_gzjl_add)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去编辑页面 新增
                                Intent intent = new Intent(activity, EditWorkActivity.class);
                                // isAdd true opens the work editor for a new entry; the edit paths
                                // below pass false with an id.
                                intent.putExtra("isAdd", true);
                                activity.startActivity(intent);
                            }
                        });

                RecyclerView work = holder.getView(R.id.rv_gzjl);
                RecyclerEmptyHelper workHelper = new RecyclerEmptyHelper(work);
                final WorkAdapter workAdapter = new WorkAdapter(isShow, isLookMe);
                work.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                if (work.getItemDecorationCount() == 0) work.addItemDecoration(new SpacingItemDecoration(1).setSpacing(2));
                workAdapter.bindToRecyclerView(work);
                // A non-empty list becomes the adapter data; otherwise the empty view is installed
                // first and null data is set so the adapter shows that view.
                if (userInfo.getOccupationAuthentication() != null && userInfo.getOccupationAuthentication().size() > 0) {
                    workAdapter.setNewData(userInfo.getOccupationAuthentication());
                } else {//空
                    workAdapter.setEmptyView(workHelper.getEmptyView("暂无添加工作经历"));
                    workAdapter.setNewData(null);
                }

                workAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_userinfo_work_renzheng:
                                // The position indexes both the profile's work list and the
                                // adapter data, which hold the same list here. Status 0 opens the
                                // submitted screen with the entry's update time; any other status
                                // starts occupation verification for that work id.
                                if (userInfo.getOccupationAuthentication().get(position).getStatus() == 0) {
                                    Intent intent = new Intent(activity, CommitSuccessActivity.class);
                                    intent.putExtra("date", DateUtils2.reformatDate(userInfo.getOccupationAuthentication().get(position).getUpdateTime(), "yyyy-MM-dd HH:mm"));
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, ExpertCertificationActivity.class);
                                    //区分认证类型
                                    intent.putExtra("work_id", workAdapter.getData().get(position).getId());
                                    intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                    activity.startActivity(intent);
                                }
                                break;
                            // The badge inside a work item opens that entry's occupation
                            // verification image by its id.
                            case R.id.iv_user_position:
                                //职业认证 图片
                                Intent intent = new Intent(activity, ImageAuthActivity.class);
                                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intent.putExtra("id", userInfo.getOccupationAuthentication().get(position).getId());
                                activity.startActivity(intent);
                                break;
                            // sign carries the item's position next to its id, so the editor
                            // receives both.
                            case R.id.btn_userinfo_work_edit:
                                Intent edit = new Intent(activity, EditWorkActivity.class);
                                edit.putExtra("isAdd", false);
                                edit.putExtra("id", workAdapter.getData().get(position).getId());
                                edit.putExtra("sign", position);
                                activity.startActivity(edit);
                                break;

                        }
                    }
                });
                workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Without edit mode the tap opens the combined work and education list
                        // with the whole profile as an extra, which compiles only because
                        // UserCenterBo is Serializable or Parcelable. In edit mode it opens the
                        // editor for that entry.
                        if (!isShow) {//不是本人 查看工作经历列表页面
                            Intent edit = new Intent(activity, EduWorkListActivity.class);
                            edit.putExtra("info", userInfo);
                            activity.startActivity(edit);
                        } else {//编辑界面
                            Intent edit = new Intent(activity, EditWorkActivity.class);
                            edit.putExtra("isAdd", false);
                            edit.putExtra("id", workAdapter.getData().get(position).getId());
                            edit.putExtra("sign", position);
                            activity.startActivity(edit);
                        }
                    }
                });
                break;
            case 5: //教育经历
                // The add-education button is shown only for the owner in edit mode.
                holder.setVisible(R.id.btn_userinfo_jyjl_add, isShow && isLookMe ? true : false);
                holder.getView(R.id.btn_userinfo_jyjl_add)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去编辑页面 新增
                                Intent intent = new Intent(activity, EditEducationActivity.class);
                                intent.putExtra("isAdd", true);
                                activity.startActivity(intent);
                            }
                        });

                RecyclerView education = holder.getView(R.id.rv_jyjl);
                RecyclerEmptyHelper educationHelper = new RecyclerEmptyHelper(education);
                final EducationAdapter educationAdapter = new EducationAdapter(isShow, isLookMe);
                education.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                // Education rows use spacing 3 where the topic and work lists use 2.
                if (education.getItemDecorationCount() == 0) education.addItemDecoration(new SpacingItemDecoration(1).setSpacing(3));
                educationAdapter.bindToRecyclerView(education);
                // Same data-or-empty-view pattern as the work row, with its own placeholder text.
                if (userInfo.getEducationAuthentication() != null && userInfo.getEducationAuthentication().size() > 0) {
                    educationAdapter.setNewData(userInfo.getEducationAuthentication());
                } else {//空
                    educationAdapter.setEmptyView(educationHelper.getEmptyView("暂无添加教育经历"));
                    educationAdapter.setNewData(null);
                }

                educationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_userinfo_education_edit:
                                String edu_id = educationAdapter.getData().get(position).getId();
                                Intent intent = new Intent(activity, EditEducationActivity.class);
                                intent.putExtra("isAdd", false);
                                intent.putExtra("id", edu_id);
                                intent.putExtra("sign", position);
                                activity.startActivity(intent);
                                break;
                            case R.id.btn_userinfo_education_renzheng:
                                // Status 0 of the tapped education entry opens the submitted
                                // screen with its reformatted update time; otherwise verification
                                // starts with the entry id as edu_id and the education category.
                                if (userInfo.getEducationAuthentication().get(position).getStatus() == 0) {
                                    Intent intent1 = new Intent(activity, CommitSuccessActivity.class);
                                    intent1.putExtra("date", DateUtils2.reformatDate(userInfo.getEducationAuthentication().get(position).getUpdateTime(), "yyyy-MM-dd HH:mm"));
                                    activity.startActivity(intent1);
                                } else {
                                    Intent edu = new Intent(activity, ExpertCertificationActivity.class);
                                    //认证 需要id
                                    edu.putExtra("edu_id", educationAdapter.getData().get(position).getId());
                                    edu.putExtra("type", AuthCategory.JAOYU.getIndex());
                                    activity.startActivity(edu);
                                }
                                break;
                            //教育照片
                            case R.id.iv_show_isrz:
                                //教育认证 图片
                                Intent image = new Intent(activity, ImageAuthActivity.class);
                                image.putExtra("type", AuthCategory.JAOYU.getIndex());
                                image.putExtra("id", userInfo.getEducationAuthentication().get(position).getId());
                                activity.startActivity(image);
                                break;
                        }
                    }
                });
                educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Mirrors the work row: without edit mode the combined list screen opens
                        // with the profile; in edit mode the editor opens with id and position.
                        if (!isShow) { //不是本人 请求工作和教育列表
                            Intent edit = new Intent(activity, EduWorkListActivity.class);
                            edit.putExtra("info", userInfo);
                            activity.startActivity(edit);
                        } else {
                            String edu_id = educationAdapter.getData().get(position).getId();
                            Intent edu = new Intent(activity, EditEducationActivity.class);
                            edu.putExtra("isAdd", false);
                            edu.putExtra("id", edu_id);
                            edu.putExtra("sign", position);
                            activity.startActivity(edu);
                        }

                    }
                });
                break;
            case 6: //个人资料
                // Empty hometown or birthday shows a placeholder; a birthday is shown through
                // formatMonthDay.
                holder.setVisible(R.id.btn_userinfo_gdzl_edit, isShow && isLookMe ? true : false)
                        .setText(R.id.tv_user_hometown, TextUtils.isEmpty(userInfo.getUserHometown()) ? "待完善" : userInfo.getUserHometown())
                        .setText(R.id.tv_user_bithday, TextUtils.isEmpty(userInfo.getUserBirth()) ? "待完善" : DateUtils2.formatMonthDay(userInfo.getUserBirth()));
                holder.getView(R.id.btn_userinfo_gdzl_edit)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //去编辑页面
                                Intent intent = new Intent(activity, EditOtherActivity.class);
                                // The editor receives the raw hometown and unformatted birthday,
                                // not the displayed text.
                                intent.putExtra("home", userInfo.getUserHometown());
                                intent.putExtra("bith", userInfo.getUserBirth());
                                activity.startActivity(intent);
                            }
                        });
                break;
            case 7: //职业标签
                RecyclerView professional = holder.getView(R.id.rv_zybq);
                RecyclerEmptyHelper professHelper = new RecyclerEmptyHelper(professional);
                // The tag adapter receives the profile's head image, the owner flag and the
                // comment permission value, read once at bind time.
                final ProfessionalAdapter professionalAdapter = new ProfessionalAdapter(userInfo.getUserHead(), isLookMe, userInfo.getIsComment());
                professional.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                if (professional.getItemDecorationCount() == 0) professional.addItemDecoration(new SpacingItemDecoration(1).setSpacing(3));
                professionalAdapter.bindToRecyclerView(professional);
                // A non-empty tag list becomes the data; otherwise the empty view with its
                // placeholder is installed and null data set.
                if (userInfo.getUserClassify() != null && userInfo.getUserClassify().size() > 0) {
                    professionalAdapter.setNewData(userInfo.getUserClassify());
                } else {//空
                    professionalAdapter.setEmptyView(professHelper.getEmptyView("暂无添加职业标签"));
                    professionalAdapter.setNewData(null);
                }
                professionalAdapter.setNewData(userInfo.getUserClassify());
                break;
            case 8: //行家点评
                // The comment entry is hidden for the owner, who cannot comment on their own page,
                // and shown to visitors.
                if (isLookMe) {
                    holder.getView(R.id.view_comment).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_comment).setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.tv_connment_name, "我要点评" + userInfo.getUserName());
                holder.getView(R.id.tv_connment_name).setOnClickListener(view -> {
                    // getIsComment equal to 1 opens the comment screen with the target's uid and
                    // name; any other value shows a one-button notice whose only action dismisses
                    // it.
                    if (userInfo.getIsComment() == 1) {//有权限
                        Intent intent = new Intent(activity, CommentFriendActivity.class);
                        intent.putExtra("userUid", userInfo.getUserUid());
                        intent.putExtra("userName", userInfo.getUserName());
                        activity.startActivity(intent);
                    } else {//没权限  弹框提示
                        final ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.setMessage("您暂无权限评论该用户 ").setButtonCount(1)
                                .setButtonTexts(new String[]{"取消"}).show();
                        dialog.setActions(new DialogAction[]{new DialogAction() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                            }
                        }});
                    }
                });

                RecyclerView comment = holder.getView(R.id.rv_hydp);
                new RecyclerEmptyHelper(comment);
                final CommentsAdapter commentsAdapter = new CommentsAdapter(isLookMe, userInfo.getIsComment());
                comment.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                if (comment.getItemDecorationCount() == 0) comment.addItemDecoration(new SpacingItemDecoration(1).setSpacing(3));
                commentsAdapter.bindToRecyclerView(comment);
                // Null or empty comments set no rows; more than three shows the first three;
                // otherwise all. Example: five comments show rows 0 to 2.
                if (userInfo.getComment() != null) {
                    if (userInfo.getComment().size() == 0) {
                        commentsAdapter.setNewData(null);
                    } else if (userInfo.getComment().size() > 3) {
                        commentsAdapter.setNewData(userInfo.getComment().subList(0, 3));
                    } else if (userInfo.getComment().size() <= 3) {
                        commentsAdapter.setNewData(userInfo.getComment());
                    }
                } else {//空
                    commentsAdapter.setNewData(null);
                }
                // With five comments the view-all button is shown reading 全部5个点评 and the total
                // line reads 共5人点评过 plus the name; with null comments both texts are empty and the
                // button is gone.
                holder.setGone(R.id.btn_comment_all, userInfo.getComment() != null && userInfo.getComment().size() > 3 ? true : false)
                        .setText(R.id.btn_comment_all, userInfo.getComment() != null ? "全部" + userInfo.getComment().size() + "个点评" : "")
                        .setText(R.id.tv_user_comment_count, userInfo.getComment() != null ? "共" + userInfo.getComment().size() + "人点评过" + userInfo.getUserName() : "");
                holder.getView(R.id.btn_comment_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing then setting the full list swaps the three-item subList for
                        // every comment, and the button hides itself; a rebind of this row shows
                        // the first three and the button again.
                        commentsAdapter.setNewData(null);
                        commentsAdapter.setNewData(userInfo.getComment());
                        holder.getView(R.id.btn_comment_all).setVisibility(View.GONE);
                    }
                });
                commentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // The badge in a comment opens the occupation verification image of
                            // that commenter.
                            case R.id.iv_user_position:
                                Intent intent = new Intent(activity, ImageActivity.class);
                                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intent.putExtra("userid", commentsAdapter.getData().get(position).getUserUid());
                                activity.startActivity(intent);

                                break;
                            // The commenter's head opens their profile page as a visitor view.
                            case R.id.iv_comment_head:
                                Intent intent2 = new Intent(activity, UserInfoActivity.class);
                                intent2.putExtra("is_view_my", false);
                                intent2.putExtra("visitorUid", commentsAdapter.getData().get(position).getUserUid());
                                activity.startActivity(intent2);
                                break;
                        }
                    }
                });
                break;
            case 9: //行家推荐
                RecyclerView friends = holder.getView(R.id.rv_hytj);
                RecyclerEmptyHelper friendsdHelper = new RecyclerEmptyHelper(friends);
                final FriendsAdapter friendsAdapter = new FriendsAdapter();
                friends.setLayoutManager(new LinearLayoutManager(FrameworkConfig.getApplication()));
                // Spacing is added only once, as in the other nested lists.
                if (friends.getItemDecorationCount() == 0) friends.addItemDecoration(new SpacingItemDecoration(1).setSpacing(3));
                friendsAdapter.bindToRecyclerView(friends);
                // A null or empty friend list shows the empty view instead of rows.
                if (userInfo != null && userInfo.getUserFriend() != null && userInfo.getUserFriend().size() > 0) {
                    friendsAdapter.setNewData(userInfo.getUserFriend());
                } else {//空
                    friendsAdapter.setEmptyView(friendsdHelper.getEmptyView("暂无推荐好友"));
                    friendsAdapter.setNewData(null);
                }

                friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap on a recommended friend opens that friend's profile as a visitor
                        // view.
                        Intent intent2 = new Intent(activity, UserInfoActivity.class);
                        intent2.putExtra("is_view_my", false);
                        intent2.putExtra("visitorUid", friendsAdapter.getData().get(position).getUserUid());
                        activity.startActivity(intent2);
                    }
                });

                // Passes the adapter's stored callback to the friends list; a null value is passed
                // if setItemCallback was never called.
                friendsAdapter.setListener(itemCallback);

                holder.getView(R.id.btn_more_tj)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //更多行家页面
                                activity.startActivity(new Intent(activity, PeopleActivity.class));
                            }
                        });
                friendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // Both badge ids open the same occupation verification image for that
                            // friend's uid with the same type.
                            case R.id.iv_user_position:
                                Intent intent = new Intent(activity, ImageActivity.class);
                                intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intent.putExtra("userid", friendsAdapter.getData().get(position).getUserUid());
                                activity.startActivity(intent);
                                break;
                            case R.id.iv_user_certification:
                                Intent intent1 = new Intent(activity, ImageActivity.class);
                                intent1.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intent1.putExtra("userid", friendsAdapter.getData().get(position).getUserUid());
                                activity.startActivity(intent1);
                                break;
                        }
                    }
                });

                break;
            case 10:
                TextView tv_help_xy = holder.getView(R.id.tv_help_xy);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // The three-part notice is plain text; the spans below mark two character ranges
                // in it as links.
                ssb.append("1.预约话题：付款后等待72小时内行家确认约见时间地点或通话时间安排；\n" +
                        "2.向TA提问：付款后等待48小时内行家回答；提问被回答后，每当问题被查看，您将获得一部分收入；\n" +
                        "3.虚拟商品原则不予退款，参见使用帮助、用户协议。七日内行家未确认服务，系统将自动退款至原账户。");
                // Span offsets are character positions in the appended text, start inclusive and
                // end exclusive. Editing any wording before them moves the linked ranges, so both
                // pairs, 105 to 109 for the agreement screen and 100 to 104 for the help screen,
                // must be recounted together.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        activity.startActivity(new Intent(activity, ServiceAgreementActivity.class));
                    }
                }, 105, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each clickable range also gets the link colour explicitly, so the colour and tap
                // ranges must stay identical.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2aa0f8")), 105, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        activity.startActivity(new Intent(activity, UsingHelpActivity.class));
                    }
                }, 100, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2aa0f8")), 100, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // ClickableSpan taps reach onClick only when the TextView has a
                // LinkMovementMethod; without it the text would just look coloured.
                tv_help_xy.setMovementMethod(LinkMovementMethod.getInstance());
                tv_help_xy.setText(ssb);
                break;

        }
    }


    /**
     * Stores the callback handed to the recommended-friends adapter the next time row type 9
     * binds.
     */
    public void setItemCallback(Callbacks.ResultCallback callback) {
        this.itemCallback = callback;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds a new ConfirmDialog on each call with one cancel button whose action dismisses it;
     * the topic paths in the header and topic rows show their notices through it.
     */
    public void showMessageDialog(String str) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(str).setButtonCount(1)
                .setButtonTexts(new String[]{"取消"}).show();
        dialog.setActions(new DialogAction[]{new DialogAction() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        }});
    }
}
