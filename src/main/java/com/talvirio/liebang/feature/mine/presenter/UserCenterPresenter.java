/*
 * Drives the user-center screen: profile and card loading, profile editing, liking, follow checks,
 * relation changes and auth state. Each method makes one model call with a small request object or
 * plain arguments. It subscribes through the view's bindToLifecycle transformer, hands the
 * Disposable to showLoading, forwards the result to one view method, and hides loading on next,
 * error and completion. Errors go to showError, except in updateRelation, where an unauthorized
 * error code goes to showMessage instead. The model is injected by DaggerUserCardComponent in the
 * constructor.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.ixrefen.framework.component.error.ErrorCode;
import com.ixrefen.framework.component.error.exception.ApiException;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.common.util.PhoneUtils;
import com.talvirio.liebang.entity.LikeUserBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerUserCardComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserCenterPresenter implements UserCenterContract.Presenter {

    private UserCenterContract.View2 view;

    /**
     * Package-private so the injector in this package can assign it. It is null only until the
     * constructor's injection call finishes.
     */
    @Inject
    UserCenterContract.Model model;

    /**
     * The view is stored before injection, so both fields are set before any public method can
     * run.
     */
    public UserCenterPresenter(UserCenterContract.View2 view) {
        this.view = view;
        DaggerUserCardComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    /**
     * A null uid makes the method return silently without any view callback, while an empty uid
     * still goes to the model. uid, status and description are packed into a UserInfoBo for
     * fetchUserCenter, and the result goes to showUserCenter.
     */
    @Override
    public void updateRelation(String uid, int status, String description) {

        if (uid == null)
            return;

        model.fetchUserCenter(new UserInfoBo(uid, status, description))
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<UserCenterBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserCenterBo userCenterBo) {
                        view.showUserCenter(userCenterBo);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Unauthorized access is reported apart from other errors
                        ApiException apiException = (ApiException) e;
                        // The error is cast to ApiException so that its code can be mapped through
                        // ErrorCode.codeOf. Only NOT_AUTHORIZED_ACCESS goes to showMessage, and
                        // any other result goes to showError.
                        ErrorCode errorResult = ErrorCode.codeOf(apiException.getCode());

                        if (errorResult == ErrorCode.NOT_AUTHORIZED_ACCESS) {
                            view.showMessage(e.getMessage());
                        } else {
                            view.showError(e.getMessage());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }


    /**
     * fetchUserCard takes no arguments. The card reaches the view before loading is hidden, and
     * onComplete hides it a second time.
     */
    @Override
    public void loadUserData() {
        model.fetchUserCard()
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<UserCardBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserCardBo userCard) {
                        view.showUserCard(userCard);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void saveUserInfo(String uid, String name, String portrait, String gender, String birthday, String arae, String phone, String description) {
        // The name is required. The phone is optional, but a non-empty phone must pass
        // PhoneUtils.isPhoneNumber. A null or "" phone skips the format check.
        if (TextUtils.isEmpty(name)) {
            view.showError("请输入用户名");
            return;
        } else if (!TextUtils.isEmpty(phone) && !PhoneUtils.isPhoneNumber(phone)) {
            view.showError("请正确输入手机号");
            return;
        }
        // Only name and phone were validated. uid, portrait, gender, birthday, arae and
        // description are forwarded as given, including null.
        model.updateUserInfo(uid, name, portrait, gender, birthday,arae,phone,description)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The returned string is ignored. Success is signalled by
                        // hideUserDataLoading, which is followed by the normal hideLoading.
                        view.hideUserDataLoading();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();

                    }
                });

    }


    /**
     * Sends receiveUid and source as a LikeUserBo to likeUser. The returned string is ignored, and
     * success triggers showUserDataLoading.
     */
    @Override
    public void updateStatus(String receiveUid, int source) {
        model.likeUser(new LikeUserBo(receiveUid, source))
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.showUserDataLoading();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Wraps the uid in a UserInfoBo for checkFollowed, and the Boolean reply goes to
     * showFollowResult unchanged.
     */
    @Override
    public void loadUserCenter(String uid) {
        model.checkFollowed(new UserInfoBo(uid))
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(Boolean isFollowed) {
                        view.showFollowResult(isFollowed);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * fetchUserData takes no arguments, and its UserDataBo goes to showUserData before loading is
     * hidden.
     */
    @Override
    public void loadCardInfo() {
        model.fetchUserData()
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<UserDataBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserDataBo userData) {
                        view.showUserData(userData);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * The RelationshipBo carries only friendUid, and its other fields are left at their defaults.
     * On success loading is hidden first and then onLogout is called on the view.
     */
    @Override
    public void followUser(String frenduid) {

        RelationshipBo relationshipBo = new RelationshipBo();
        relationshipBo.setFriendUid(frenduid);
        model.followRelation(relationshipBo)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        view.onLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Only blackUserUid is set on the RelationshipBo sent to cancelRelation. Success hides loading
     * and then calls onRefreshDone.
     */
    @Override
    public void unfollowUser(String blackUserUid) {

        RelationshipBo relationshipBo = new RelationshipBo();
        relationshipBo.setBlackUserUid(blackUserUid);
        model.cancelRelation(relationshipBo)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        view.onRefreshDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Loading is hidden before the AuthStateBo is shown, which is the reverse of the order used by
     * the card and data loaders.
     */
    @Override
    public void loadAuthState() {
        model.fetchAuthState()
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<AuthStateBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(AuthStateBo AuthStateBo) {
                        view.hideLoading();
                        view.showAuthState(AuthStateBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }
}
