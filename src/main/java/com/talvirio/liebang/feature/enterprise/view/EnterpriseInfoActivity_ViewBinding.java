/*
 * Connects the views of an EnterpriseInfoActivity layout to that activity's fields and sends their
 * clicks to its handler methods. The constructor looks up every view by id, casts it to the
 * field's type and attaches a debounced click listener where a handler is bound. The views that
 * receive listeners are also kept in this object so unbind can detach them later. unbind clears
 * the activity's view fields and every listener. A second unbind throws because the target
 * reference is cleared on the first call.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.talvirio.liebang.R;

public class EnterpriseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is non-null from construction until the first unbind,
     * and unbind uses it as its "already cleared" check.
     */
    private EnterpriseInfoActivity target;

    /**
     * Each view* field holds a view that got a click listener. Several of them, such as the
     * create-card, look-all-comment and to_renling buttons, have no field on the activity, so this
     * is the only reference unbind can use to remove their listeners.
     */
    private View viewBtnEnterpriseLook;
    private View viewBtnLookAllComment;
    private View viewBtnEnterpriseComment;
    private View viewBtnEnterpriseService;
    private View viewBtnEnterpriseZhaopin;
    private View viewBtnCreateCard2;
    private View viewBtnToRenling;
    private View viewBtnCreateCard1;
    private View viewBtnCreateCard3;
    private View viewLvAiCardFriends;
    private View viewBtnAiCardLook;

    @UiThread
    public EnterpriseInfoActivity_ViewBinding(EnterpriseInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseInfoActivity_ViewBinding(final EnterpriseInfoActivity target, View source) {
        // Stored first so that unbind can tell whether this binding is still active.
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in the message, if the id is absent from source or the view is not a CheckBox. Binding
        // therefore fails fast instead of leaving a null field.
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvAiCardName = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_name, "field 'mTvAiCardName'", TextView.class);
        target.mTvAiCardFullName = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_full_name, "field 'mTvAiCardFullName'", TextView.class);
        target.mTvAiCardLogo = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_logo, "field 'mTvAiCardLogo'", ImageView.class);
        target.mTvAiCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_address, "field 'mTvAiCardAddress'", TextView.class);
        target.mTvAiCardStaff = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_staff, "field 'mTvAiCardStaff'", TextView.class);
        target.mTvAiCardIndustry = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_industry, "field 'mTvAiCardIndustry'", TextView.class);
        target.cardPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_people_num, "field 'cardPeopleNum'", TextView.class);
        target.mTvAiCardPhone = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_phone, "field 'mTvAiCardPhone'", TextView.class);
        target.mTvAiCardWebsite = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_website, "field 'mTvAiCardWebsite'", TextView.class);
        target.mTvAiCardStauts = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_stauts, "field 'mTvAiCardStauts'", TextView.class);
        // The view is looked up once and then serves both the field and the click handler.
        // castView then checks that its type is TextView.
        view = Utils.findRequiredView(source, R.id.btn_ai_card_look, "field 'mBtnAiCardLook' and method 'onViewClicked'");
        target.mBtnAiCardLook = Utils.castView(view, R.id.btn_ai_card_look, "field 'mBtnAiCardLook'", TextView.class);
        viewBtnAiCardLook = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a double tap fires onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The AI card look button and the friends layout both call the no-argument
                // onViewClicked, so that method cannot tell which of the two was tapped.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_ai_card_friends, "field 'mLvAiCardFriends' and method 'onViewClicked'");
        target.mLvAiCardFriends = Utils.castView(view, R.id.lv_ai_card_friends, "field 'mLvAiCardFriends'", LinearLayout.class);
        viewLvAiCardFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvAiCardFriendsCount = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_friends_count, "field 'mTvAiCardFriendsCount'", TextView.class);
        target.mTl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTl1'", CommonTabLayout.class);
        target.mLinePopup = Utils.findRequiredView(source, R.id.line_popup, "field 'mLinePopup'");
        target.mTvEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_info, "field 'mTvEnterpriseInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_enterprise_look, "field 'mBtnEnterpriseLook' and method 'onViewClicked'");
        target.mBtnEnterpriseLook = Utils.castView(view, R.id.btn_enterprise_look, "field 'mBtnEnterpriseLook'", TextView.class);
        viewBtnEnterpriseLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the two handlers above, this one passes the clicked view. The activity's
                // onViewClicked(View) can then branch on getId() for the look, service and zhaopin
                // buttons, which all share it.
                target.onViewClicked(p0);
            }
        });
        target.mViewCompanyInfo = Utils.findRequiredViewAsType(source, R.id.view_company_info, "field 'mViewCompanyInfo'", LinearLayout.class);
        target.mTvEnterpriseService = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_service, "field 'mTvEnterpriseService'", TextView.class);
        target.mViewCompanyService = Utils.findRequiredViewAsType(source, R.id.view_company_service, "field 'mViewCompanyService'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_enterprise_service, "field 'mBtnEnterpriseService' and method 'onViewClicked'");
        target.mBtnEnterpriseService = Utils.castView(view, R.id.btn_enterprise_service, "field 'mBtnEnterpriseService'", TextView.class);
        viewBtnEnterpriseService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewCompanyCommment = Utils.findRequiredViewAsType(source, R.id.view_company_commment, "field 'mViewCompanyCommment'", LinearLayout.class);
        target.mViewCompanyZhaopin = Utils.findRequiredViewAsType(source, R.id.view_company_zhaopin, "field 'mViewCompanyZhaopin'", LinearLayout.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mTvEnterpriseZhaopin = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_zhaopin, "field 'mTvEnterpriseZhaopin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_enterprise_zhaopin, "field 'mBtnEnterpriseZhaopin' and method 'onViewClicked'");
        target.mBtnEnterpriseZhaopin = Utils.castView(view, R.id.btn_enterprise_zhaopin, "field 'mBtnEnterpriseZhaopin'", TextView.class);
        viewBtnEnterpriseZhaopin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mViewShowClaim = Utils.findRequiredViewAsType(source, R.id.view_show_claim, "field 'mViewShowClaim'", LinearLayout.class);
        target.tv_rling = Utils.findRequiredViewAsType(source, R.id.tv_rling, "field 'tv_rling'", TextView.class);
        // The comment button has its own handler, onViewCommentClicked, instead of the shared
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_enterprise_comment, "field 'mBtnEnterpriseComment' and method 'onViewCommentClicked'");
        target.mBtnEnterpriseComment = Utils.castView(view, R.id.btn_enterprise_comment, "field 'mBtnEnterpriseComment'", TextView.class);
        viewBtnEnterpriseComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCommentClicked();
            }
        });
        target.ivAiCardV = Utils.findRequiredViewAsType(source, R.id.iv_ai_card_v, "field 'ivAiCardV'", ImageView.class);
        target.rvQyyg = Utils.findRequiredViewAsType(source, R.id.rv_qyyg, "field 'rvQyyg'", RecyclerView.class);
        target.rl_mohu = Utils.findRequiredViewAsType(source, R.id.rl_mohu, "field 'rl_mohu'", RelativeLayout.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        // This button is bound only to a method. No activity field receives it, so
        // viewBtnLookAllComment is the sole reference to it.
        view = Utils.findRequiredView(source, R.id.btn_look_all_comment, "method 'onViewCommentAllClicked'");
        viewBtnLookAllComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCommentAllClicked();
            }
        });
        // The three create-card buttons share onViewCreateClicked and pass the clicked view. For
        // example, a tap on btn_create_card2 calls onViewCreateClicked with that view, and the
        // handler must use its id to tell it apart from cards 1 and 3.
        view = Utils.findRequiredView(source, R.id.btn_create_card1, "method 'onViewCreateClicked'");
        viewBtnCreateCard1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCreateClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_card2, "method 'onViewCreateClicked'");
        viewBtnCreateCard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCreateClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_card3, "method 'onViewCreateClicked'");
        viewBtnCreateCard3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCreateClicked(p0);
            }
        });
        // The last required lookup. If btn_to_renling is missing, the constructor throws after the
        // earlier fields and listeners have already been set.
        view = Utils.findRequiredView(source, R.id.btn_to_renling, "method 'onViewRenLinClicked'");
        viewBtnToRenling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewRenLinClicked();
            }
        });
    }

    /**
     * Must be called at most once, and only after the constructor has finished. The order is:
     * check and clear target, then null the activity fields, then detach each listener so no click
     * can reach the activity afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        EnterpriseInfoActivity target = this.target;
        // Repeated calls fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a later call sees null even if something below
        // throws.
        this.target = null;

        // Each field set in the constructor is reset to null here, so the activity keeps no
        // references to these views once it is unbound.
        target.mCbCheck = null;
        target.mToolbar = null;
        target.mTvAiCardName = null;
        target.mTvAiCardFullName = null;
        target.mTvAiCardLogo = null;
        target.mTvAiCardAddress = null;
        target.mTvAiCardStaff = null;
        target.mTvAiCardIndustry = null;
        target.cardPeopleNum = null;
        target.mTvAiCardPhone = null;
        target.mTvAiCardWebsite = null;
        target.mTvAiCardStauts = null;
        target.mBtnAiCardLook = null;
        target.mLvAiCardFriends = null;
        target.mTvAiCardFriendsCount = null;
        target.mTl1 = null;
        target.mLinePopup = null;
        target.mTvEnterpriseInfo = null;
        target.mBtnEnterpriseLook = null;
        target.mViewCompanyInfo = null;
        target.mTvEnterpriseService = null;
        target.mViewCompanyService = null;
        target.mBtnEnterpriseService = null;
        target.mViewCompanyCommment = null;
        target.mViewCompanyZhaopin = null;
        target.mRvComment = null;
        target.mTvEnterpriseZhaopin = null;
        target.mBtnEnterpriseZhaopin = null;
        target.mIvBg = null;
        target.mViewShowClaim = null;
        target.tv_rling = null;
        target.mBtnEnterpriseComment = null;
        target.ivAiCardV = null;
        target.rvQyyg = null;
        target.rl_mohu = null;
        target.mScrollview = null;

        // Listeners are removed from the stored views rather than through the activity fields,
        // which are already null by this point and do not exist for every clicked view.
        viewBtnAiCardLook.setOnClickListener(null);
        viewBtnAiCardLook = null;
        viewLvAiCardFriends.setOnClickListener(null);
        viewLvAiCardFriends = null;
        viewBtnEnterpriseLook.setOnClickListener(null);
        viewBtnEnterpriseLook = null;
        viewBtnEnterpriseService.setOnClickListener(null);
        viewBtnEnterpriseService = null;
        viewBtnEnterpriseZhaopin.setOnClickListener(null);
        viewBtnEnterpriseZhaopin = null;
        viewBtnEnterpriseComment.setOnClickListener(null);
        viewBtnEnterpriseComment = null;
        viewBtnLookAllComment.setOnClickListener(null);
        viewBtnLookAllComment = null;
        viewBtnCreateCard1.setOnClickListener(null);
        viewBtnCreateCard1 = null;
        viewBtnCreateCard2.setOnClickListener(null);
        viewBtnCreateCard2 = null;
        viewBtnCreateCard3.setOnClickListener(null);
        viewBtnCreateCard3 = null;
        viewBtnToRenling.setOnClickListener(null);
        viewBtnToRenling = null;
    }
}
