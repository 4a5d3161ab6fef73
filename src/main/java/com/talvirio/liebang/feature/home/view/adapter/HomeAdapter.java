/*
 * Binds the home screen list, where each row kind has its own layout and every row draws its
 * content from one shared HomeBo object rather than from the row item, whose only role is to pick
 * the layout through its item type. The library calls convert for each bound row, which forwards
 * to convertHomeItem; that method switches on the view type and wires a banner carousel, a
 * classify menu grid, a question-and-enterprise block, or a topic block with its own banner.
 * Nested lists are drawn by new QuestionAdapter, EnterpriseAdapter, TopicAdapter and MenuAdapter
 * instances on each bind, and their click listeners read the tapped entry back from those
 * adapters' data. Every click handler checks the AppSession login state and sends a logged-out
 * user to LoginActivity before opening its target screen through the Activity given to the
 * constructor.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.BannerImageLoader;
import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.enterprise.view.EnterpriseInfoActivity;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivity;
import com.talvirio.liebang.feature.home.view.AskActivity;
import com.talvirio.liebang.feature.home.view.AskDetailActivity;
import com.talvirio.liebang.feature.home.view.BannerWebActivity;
import com.talvirio.liebang.feature.home.view.ClassifyActivity;
import com.talvirio.liebang.feature.home.view.QuestionListActivity;
import com.talvirio.liebang.feature.home.view.TopicInfoActivity;
import com.talvirio.liebang.feature.login.view.LoginActivity;
import com.talvirio.liebang.feature.mine.view.CouponActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeMultiItem, BaseViewHolder> {

    /**
     * Shared source of every row's content, also read by the click listeners at click time, so a
     * tap sees whatever this object holds when it happens; when null, each bind returns before
     * touching any view.
     */
    HomeBo homeData;

    /**
     * Context for most Intents and the caller of every startActivity, so it must remain the
     * hosting Activity for as long as rows can be tapped.
     */
    Activity activity;

    /**
     * Overwritten with the carousel view each time a type 1 row binds, so it holds the most
     * recently bound one; it is assigned even when the index-banner check below returns early.
     */
    Banner banner;

    /**
     * Registers one layout per row type; the numbers 1 to 4 must match the types reported by the
     * HomeMultiItem entries in data, and convertHomeItem switches on the same numbers.
     */
    public HomeAdapter(List<HomeMultiItem> data, HomeBo mhomeData, Activity activity) {
        super(data);
        homeData = mhomeData;
        this.activity = activity;
        addItemType(1, R.layout.home_list_banner);
        addItemType(2, R.layout.home_list_menu);
        addItemType(3, R.layout.home_list_question);
        addItemType(4, R.layout.home_list_topic);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeMultiItem homeItem) {
        convertHomeItem(baseViewHolder, homeItem);
    }


    /**
     * Runs on every bind and rebind of a recycled row, so each branch sets its layout manager,
     * adapter, data and listeners again instead of assuming a fresh view.
     */
    protected void convertHomeItem(BaseViewHolder holder, HomeMultiItem item) {
        // With no data yet, rows keep whatever their layout or an earlier bind left in them.
        if (homeData == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            // banner
            case 1:
                final TextView tvBannerTitle = (TextView) holder.getView(R.id.tv_home_banner_title);
                final TextView tvBannerAuthor = (TextView) holder.getView(R.id.tv_home_banner_author);
                banner = (Banner) holder.getView(R.id.banner);
                // Stops before configuring the carousel when there is no banner list; the caption
                // views keep their previous text.
                if (homeData == null || homeData.getIndexBanner() == null) {
                    return;
                }
                // Seeds the captions from entry 0 so the first slide has text before any page
                // change; the size check keeps get(0) off an empty list.
                if (homeData.getIndexBanner() != null && homeData.getIndexBanner().size() > 0) {
                    tvBannerTitle.setText(homeData.getIndexBanner().get(0).getTitle());
                    tvBannerAuthor.setText(homeData.getIndexBanner().get(0).getContent());
                }
                // 设置图片加载器
                banner.setImageLoader(new BannerImageLoader());
                // 设置图片集合
                List<String> images = new ArrayList<>();
                // Image order matches banner entry order, so a carousel position indexes straight
                // back into getIndexBanner(), which both listeners below rely on.
                for (int i = 0; i < homeData.getIndexBanner().size(); i++) {
                    images.add(homeData.getIndexBanner().get(i).getBannerUrl());
                }
                banner.setImages(images);
                // 设置轮播时间
                banner.setDelayTime(3000);
                // banner设置方法全部调用完毕时最后调用
                banner.start();

                // Keeps the caption pair in step with the visible slide by indexing the same list,
                // e.g. selecting position 2 shows entry 2's title and content.
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tvBannerTitle.setText(homeData.getIndexBanner().get(position).getTitle());
                        tvBannerAuthor.setText(homeData.getIndexBanner().get(position).getContent());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Routing: bannerType "3" opens LoginActivity in registration mode (is_reg true)
                // even for a logged-in user, because it is checked before the login gate;
                // otherwise a logged-out user goes to login, turnType "0" opens the web page and
                // turnType "1" opens a user profile, each only when its target field is non-empty,
                // and any other turnType ignores the tap.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (homeData.getIndexBanner().get(position).getBannerType().equals("3")) {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("is_reg", true);
                            activity.startActivity(intent);
                            return;
                        }
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        if (homeData.getIndexBanner().get(position).getTurnType().equals("0")) {
                            // TextUtils.isEmpty treats null and "" alike, so either makes the tap
                            // do nothing instead of opening the web screen.
                            if (!TextUtils.isEmpty(homeData.getIndexBanner().get(position).getTurnUrl())) {
                                Intent intent = new Intent(activity, BannerWebActivity.class);
                                intent.putExtra("is_topic", true);
                                // The banner entry is passed whole as a Serializable extra, so its
                                // class must implement Serializable or this cast throws at
                                // runtime.
                                intent.putExtra("banner", (Serializable) homeData.getIndexBanner().get(position));
                                activity.startActivity(intent);
                            }
                        } else if (homeData.getIndexBanner().get(position).getTurnType().equals("1")) {
                            if (!TextUtils.isEmpty(homeData.getIndexBanner().get(position).getUserUid())) {
                                Intent intent = new Intent(activity, UserInfoActivity.class);
                                intent.putExtra("is_view_my", false);
                                intent.putExtra("visitorUid", homeData.getIndexBanner().get(position)
                                        .getUserUid());
                                activity.startActivity(intent);
                            }
                        }

                    }
                });
                break;
            // questions and enterprises
            case 3:
                RecyclerView rvHomeQuestion = (RecyclerView) holder.getView(R.id.rv_home_question);
                // convert runs again whenever this row is rebound, so the tag, keyed by the view's
                // own id, marks that the divider was already added; without it each rebind would
                // add another divider decoration to the same list.
                if (rvHomeQuestion.getTag(R.id.rv_home_question) == null) {
                    rvHomeQuestion.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(2));
                    rvHomeQuestion.setTag(R.id.rv_home_question, Boolean.TRUE);
                }
                // Layout manager and adapter are replaced on every bind, so the nested list always
                // reflects the current homeData.getQuestion() list.
                rvHomeQuestion.setLayoutManager(new LinearLayoutManager(FrameworkConfig
                        .getApplication()));
                // Final so the listeners below can reach it; they look up the tapped question
                // through its data at click time.
                final QuestionAdapter questionAdapter = new QuestionAdapter();
                // bindToRecyclerView attaches this adapter to the list, so it replaces the adapter
                // left by the previous bind.
                questionAdapter.bindToRecyclerView(rvHomeQuestion);
                questionAdapter.setNewData(homeData.getQuestion());
                questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Opens the question detail, passing the tapped question's id under the
                        // answer_id key.
                        Intent intent = new Intent(activity, AskDetailActivity.class);
                        intent.putExtra("answer_id", questionAdapter.getData().get(position).getId
                                ());
                        activity.startActivity(intent);
                    }
                });
                questionAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                        .OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Only the avatar and the position badge are routed; other child view ids
                        // fall through with no action.
                        switch (view.getId()) {
                            case R.id.iv_user_question_head:
                                Intent intent = new Intent(activity, UserInfoActivity.class);
                                intent.putExtra("is_view_my", false);
                                intent.putExtra("visitorUid", questionAdapter.getData().get
                                        (position).getUserAccountFormMap().getUserUid());
                                activity.startActivity(intent);
                                break;
                            case R.id.iv_user_position:
                                Intent intentZhenzhi = new Intent(activity, ImageActivity.class);
                                // Opens the image screen for the ZHIYE auth category, keyed by the
                                // question author's uid.
                                intentZhenzhi.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intentZhenzhi.putExtra("userid", questionAdapter.getData().get
                                        (position).getUserAccountFormMap().getUserUid());
                                activity.startActivity(intentZhenzhi);
                                break;
                        }

                    }
                });
                // The three action buttons below differ only in target: ask-more and yuejian both
                // open ClassifyActivity, with is_topic false and true respectively, while the ask
                // button opens AskActivity.
                holder.getView(R.id.btn_home_ask_more).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        Intent intent = new Intent(activity, ClassifyActivity.class);
                        intent.putExtra("is_topic", false);
                        activity.startActivity(intent);

                    }
                });
                holder.getView(R.id.btn_home_ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Built with the application context rather than activity, but still
                        // started from activity.
                        activity.startActivity(new Intent(FrameworkConfig.getApplication(),
                                AskActivity.class));
                    }
                });
                holder.getView(R.id.btn_home_yuejian).setOnClickListener(new View.OnClickListener
                        () {
                    @Override
                    public void onClick(View v) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        Intent intent = new Intent(activity, ClassifyActivity.class);
                        intent.putExtra("is_topic", true);
                        activity.startActivity(intent);
                    }
                });

                RecyclerView rvHomeEnterprise = (RecyclerView) holder.getView(R.id
                        .rv_home_enterprise);
                // Four enterprises per grid row; e.g. 6 entries fill one full row and two cells of
                // a second.
                rvHomeEnterprise.setLayoutManager(new GridLayoutManager(activity, 4));
                final EnterpriseAdapter enterpriseAdapter = new EnterpriseAdapter();
                enterpriseAdapter.bindToRecyclerView(rvHomeEnterprise);
                enterpriseAdapter.setNewData(homeData.getEnterprise());
                // Both branches set visibility because a recycled row may carry GONE or VISIBLE
                // from an earlier bind; a null list and an empty list are treated alike, hiding
                // the more row and its top divider.
                if (homeData.getEnterprise() == null || homeData.getEnterprise().isEmpty()) {
                    holder.getView(R.id.rl_home_enterprise_more).setVisibility(View.GONE);
                    holder.getView(R.id.in_divide_top).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_home_enterprise_more).setVisibility(View.VISIBLE);
                    holder.getView(R.id.in_divide_top).setVisibility(View.VISIBLE);
                }

                enterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                        () {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Passes the tapped enterprise's id and its getSelf value under the id and
                        // isSelf keys.
                        Intent intent = new Intent(activity, EnterpriseInfoActivity.class);
                        intent.putExtra("id", enterpriseAdapter.getData().get(position).getId());
                        intent.putExtra("isSelf", enterpriseAdapter.getData().get(position)
                                .getSelf());
                        activity.startActivity(intent);
                    }
                });
                holder.getView(R.id.btn_home_enterprise_more).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        activity.startActivity(new Intent(activity, ShareCardActivity.class));
                    }
                });
                break;
            // topics
            case 4:
                RecyclerView rvHomeTopic = (RecyclerView) holder.getView(R.id.rv_home_topic);
                rvHomeTopic.setLayoutManager(new LinearLayoutManager(FrameworkConfig
                        .getApplication()));
                // Same once-only divider guard as the question list, keyed by this list's own id.
                if (rvHomeTopic.getTag(R.id.rv_home_topic) == null) {
                    rvHomeTopic.addItemDecoration(new RecyclerDividerDecoration(1)
                            .setDividerHeight(2));
                    rvHomeTopic.setTag(R.id.rv_home_topic, Boolean.TRUE);
                }
                final TopicAdapter topicAdapter = new TopicAdapter();
                topicAdapter.bindToRecyclerView(rvHomeTopic);
                topicAdapter.setNewData(homeData.getTopic());
                topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Passes both the topic id and its author's uid, read from the topic's
                        // getUserAccountFormMap().
                        Intent intent = new Intent(activity, TopicInfoActivity.class);
                        intent.putExtra("topic", topicAdapter.getData().get(position).getId());
                        intent.putExtra("user_id", topicAdapter.getData().get(position)
                                .getUserAccountFormMap().getUserUid());
                        activity.startActivity(intent);
                    }
                });
                topicAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                        .OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // Mirrors the question list's child routing: iv_user_topic opens the
                        // author's profile and iv_user_position opens the ZHIYE image screen for
                        // that author.
                        switch (view.getId()) {
                            case R.id.iv_user_topic:
                                Intent intent = new Intent(activity, UserInfoActivity.class);
                                intent.putExtra("is_view_my", false);
                                intent.putExtra("visitorUid", topicAdapter.getData().get(position)
                                        .getUserAccountFormMap().getUserUid());
                                activity.startActivity(intent);
                                break;
                            case R.id.iv_user_position:
                                Intent intentZhenzhi = new Intent(activity, ImageActivity.class);
                                intentZhenzhi.putExtra("type", AuthCategory.ZHIYE.getIndex());
                                intentZhenzhi.putExtra("userid", topicAdapter.getData().get(position)
                                        .getUserAccountFormMap().getUserUid());
                                activity.startActivity(intentZhenzhi);
                                break;
                        }

                    }
                });

                // Looked up by the same R.id.banner as the index carousel but inside the topic
                // row's layout, so it is a separate view and the banner field is left unchanged
                // here.
                final Banner topicBanner = (Banner) holder.getView(R.id.banner);
                // 设置图片加载器
                topicBanner.setImageLoader(new BannerImageLoader());
                // 设置图片集合
                List<String> promotionContent = new ArrayList<>();
                // A null getTopicBanner() leaves the image list empty.
                for (int i = 0; homeData.getTopicBanner() != null && i < homeData.getTopicBanner().size(); i++) {
                    promotionContent.add(homeData.getTopicBanner().get(i).getBannerUrl());
                }
                // No setDelayTime call precedes start, so this carousel runs at the library's
                // default interval.
                topicBanner.setImages(promotionContent);

                topicBanner.start();

                // Position 0 is special: when the first topic banner entry is non-null it opens
                // CouponActivity whatever its turnType; other positions route by turnType like the
                // index banner, except the web screen gets no is_topic extra.
                topicBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        if (position == 0) {
                            if (homeData.getTopicBanner().get(0) != null) {
                                Intent intent = new Intent(activity, CouponActivity.class);
                                activity.startActivity(intent);
                                return;
                            }
                        }
                        // E.g. position 1 with turnType "0" and a non-empty turnUrl opens
                        // BannerWebActivity with that entry; with turnType "1" and a non-empty
                        // userUid it opens that user's profile; any other value ignores the tap.
                        if (homeData.getTopicBanner().get(position).getTurnType().equals("0")) {
                            if (!TextUtils.isEmpty(homeData.getTopicBanner().get(position)
                                    .getTurnUrl())) {
                                Intent intent = new Intent(activity, BannerWebActivity.class);
                                intent.putExtra("banner", (Serializable) homeData.getTopicBanner().get(position));
                                activity.startActivity(intent);
                            }
                        } else if (homeData.getTopicBanner().get(position).getTurnType().equals
                                ("1")) {
                            if (!TextUtils.isEmpty(homeData.getTopicBanner().get(position)
                                    .getUserUid())) {
                                Intent intent = new Intent(activity, UserInfoActivity.class);
                                intent.putExtra("is_view_my", false);
                                intent.putExtra("visitorUid", homeData.getTopicBanner().get
                                        (position).getUserUid());
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
                // Opens the full classify list in topic mode with isSelect false, the same target
                // and extras as the menu grid's last cell.
                final TextView btnClassify = (TextView) holder.getView(R.id.tv_home_all_classify);
                btnClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        Intent intent = new Intent(activity, ClassifyActivity.class);
                        intent.putExtra("isSelect", false);
                        intent.putExtra("is_topic", true);
                        activity.startActivity(intent);
                    }
                });
                break;
            // classify menu
            case 2:
                RecyclerView rvMenu = (RecyclerView) holder.getView(R.id.rv_menu);
                // Four menu cells per grid row.
                rvMenu.setLayoutManager(new GridLayoutManager(FrameworkConfig.getApplication(), 4));
                final MenuAdapter menuAdapter = new MenuAdapter();
                menuAdapter.bindToRecyclerView(rvMenu);
                // Kept in a final local so the click listener compares positions against the list
                // bound at this bind.
                final List<HomeBo.AppClassifyBean> classifies = homeData.getAppClassify();
                menuAdapter.setNewData(classifies);
                menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!AppSession.getInstance().isLoggedIn()) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        // the last menu entry opens the full classify list
                        if (position == classifies.size() - 1) {
                            Intent intent = new Intent(activity, ClassifyActivity.class);
                            intent.putExtra("isSelect", false);
                            intent.putExtra("is_topic", true);
                            activity.startActivity(intent);
                        } else {
                            // E.g. with 8 entries, taps on positions 0 to 6 land here and open
                            // that classify's question list by id and name, while position 7 takes
                            // the branch above.
                            Intent intent = new Intent(activity, QuestionListActivity.class);
                            intent.putExtra("type_id", menuAdapter.getData().get(position).getId
                                    ());
                            intent.putExtra("type_name", menuAdapter.getData().get(position)
                                    .getClassify());
                            activity.startActivity(intent);
                        }

                    }
                });
                break;
        }
    }
}
