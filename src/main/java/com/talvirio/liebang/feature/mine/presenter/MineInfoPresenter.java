/*
 * Loads and saves a user's profile data through the injected ResumeContract.Model: basic info,
 * work and education history, the user card, and authentication state. Each public method issues
 * one request and maps its result to one view callback. The request is wrapped with
 * view.bindToLifecycle(), its Disposable goes to showLoading on subscribe, the result is handled
 * in a private onSuccess, and hideLoading runs on error and on completion. The methods differ in
 * their success callback (onSaveSuccess, onRefreshDone, onLoadEmpty or a show method) and in
 * whether onSuccess also hides loading. Only saveEducationInfo validates input before sending, and
 * the service field must be injected by the constructor before any call.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.common.util.PhoneUtils;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.certification.CertificationDataInjectorImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MineInfoPresenter implements ResumeContract.Presenter {

    /**
     * Package-visible so MineInfoPresenter_MembersInjector can assign it directly. It stays null
     * until the constructor's injection call has run.
     */
    @Inject
    ResumeContract.Model service;

    private ResumeContract.View2 view;

    public MineInfoPresenter(ResumeContract.View2 view){
        this.view = view;
        // Runs last in the constructor, after view is set. Every request method dereferences
        // service, so none of them may be called before this returns.
        CertificationDataInjectorImpl.create().injectCertificationData(this);
    }
    /**
     * The work id is wrapped in a new WorkBo for the request, and the WorkBo that comes back is
     * passed to showWork.
     */
    @Override
    public void loadDetail(String workId) {
        service
                .submitWork(new WorkBo(workId))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<WorkBo>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The presenter keeps no reference to this Disposable. Cancelling the
                        // request in flight is possible only through what the view does with it.
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(WorkBo workBo) {
                        onSuccess(workBo);
                    }

                    private void onSuccess(WorkBo bo) {
                        view.showWork(bo);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() is passed to the view unchanged, so an exception created
                        // without a message reaches showMessage as null.
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Does nothing, so the view must call the load methods itself to get any data.
     */
    @Override
    public void start() {

    }

    /**
     * None of the five values is checked here; all go to submitBasicInfo as given. Success calls
     * onSaveSuccess before loading is hidden.
     */
    @Override
    public void saveBasicInfo(String logo, String userName, String sex, String birthday, String powerResume) {
        service
                .submitBasicInfo(logo, userName, sex, birthday, powerResume)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        view.onSaveSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();


                    }
                });
    }

    /**
     * All twelve values are forwarded to submitWorkInfo in the same order with no checks. Unlike
     * EducationPresenter, an empty educationRecord is not replaced with "".
     */
    @Override
    public void saveWorkInfo(String logo, String schoolName, String major,
                               String degree, String startTime, String endTime,
                               String educationRecord, String jobName, String workPlace,
                               String categoryCodes, String description, String identityNo) {
        service
                .submitWorkInfo(logo, schoolName, major, degree, startTime, endTime, educationRecord, jobName, workPlace,
                        categoryCodes, description, identityNo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        // Success here triggers onRefreshDone, not onSaveSuccess as in
                        // submitBasicInfo. Loading is hidden by onComplete only: a second hide
                        // here would dismiss it and cancel the card reload onRefreshDone starts.
                        view.onRefreshDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();


                    }
                });
    }

    /**
     * 获取用户卡包信息
     */
    @Override
    public void loadAuthState() {
        // Calls fetchUserCardInfo and shows the result with showUserCard, the same callback
        // loadUserCard uses for fetchUserCard. The view therefore cannot tell from the callback
        // which request a card came from.
        service
                .fetchUserCardInfo()
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<UserCardBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserCardBo bo) {
                        onSuccess(bo);
                    }

                    private void onSuccess(UserCardBo userCardBo) {
                        view.showUserCard(userCardBo);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取当前认证状态
     */
    @Override
    public void loadAll() {
        // Calls fetchAuthState. Its onSuccess hides loading before showing the state, the reverse
        // of most methods here, so showAuthState runs after the indicator has been dismissed.
        service
                .fetchAuthState()
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<AuthStateBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(AuthStateBo bo) {
                        onSuccess(bo);
                    }

                    private void onSuccess(AuthStateBo authStateBo) {
                        view.hideLoading();
                        view.showAuthState(authStateBo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();



                    }
                });
    }

    /**
     * 提交全部认证信息
     */
    @Override
    public void saveAuthInfo(String realNameAndCardNoId, String ids) {
        // Both ids travel in one AllAuthBo. This is the only method here whose success calls
        // onLoadEmpty, after loading has been hidden.
        service
                .submitAllAuth(new AllAuthBo(realNameAndCardNoId, ids))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        view.hideLoading();
                        view.onLoadEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();



                    }
                });
    }





    /**
     * 获取工作经历列表
     */
    @Override
    public void  loadWorkList(){
        // The Observer calls showWorkList once per emission, so a model stream that emitted more
        // than once would make the view redraw the list each time.
        service
                .fetchWorkList()
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<WorkBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(java.util.List<WorkBo> workBos) {
                        onSuccess(workBos);
                    }

                    private void onSuccess(List<WorkBo> workBos) {
                        // The list is passed on as received, with no null or empty check, unlike
                        // CouponPresenter.loadCoupons.
                        // Loading is hidden by onComplete only, so that finishing this list does
                        // not dismiss it (and cancel) the education list loading alongside.
                        view.showWorkList(workBos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取教育经历信息
     */
    @Override
    public void  loadEducationList(){
        // Follows the same shape as loadWorkList for education entries, handing the list to
        // showEducationList without a null or empty check.
        service
                .fetchEducationList()
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<EducationBo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(List<EducationBo> educationBos) {
                        onSuccess(educationBos);
                    }

                    private void onSuccess(List<EducationBo> educationBos) {
                        // Hidden by onComplete only, as in loadWorkList.
                        view.showEducationList(educationBos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Only the three work fields are sent. Success calls onRefreshDone and then hides loading,
     * unlike saveWorkInfo, whose success path leaves hiding to onComplete.
     */
    @Override
    public void saveWorkHistory(String jobName,String workPlace,String categoryCodes){
        service
                .submitWorkHistory(jobName,workPlace,categoryCodes)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        view.onRefreshDone();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadUserCard(){
        // Success shows the card and hides loading, then onComplete hides it again, so on a normal
        // single-result run hideLoading is called twice.
        service
                .fetchUserCard()
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<UserCardBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(UserCardBo userCardBo) {
                        onSuccess(userCardBo);
                    }

                    private void onSuccess(UserCardBo userCardBo) {
                        view.showUserCard(userCardBo);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void saveEducationInfo(String headPath, String userName, String classifyIds, String industry,
                                  String city, String address, String mobile, String email,
                                  String wechat, String cardNumber, String cardPath) {
        // Only the mobile number is checked before sending. Empty input is rejected first, so
        // PhoneUtils.isPhoneNumber never sees an empty value. Either failure returns without a
        // request or a loading indicator.
        if(TextUtils.isEmpty(mobile)){
            view.showMessage("请输入手机号");
            return;
        }
        if(!PhoneUtils.isPhoneNumber(mobile)){
            view.showMessage("手机号格式不正确");
            return;
        }
        // The mobile number is sent unmodified once it passes PhoneUtils.isPhoneNumber. The other
        // ten values are forwarded unchecked, including empty ones.
        service
                .submitEducationInfo(headPath, userName, classifyIds, industry, city,
                        address, mobile, email, wechat, cardNumber, cardPath)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        // The basic section (ExpertCertificationActivity, its only caller) waits
                        // for onSaveSuccess, which opens the submitted screen.
                        view.onSaveSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    @Override
    public void deleteWork(String id) {
        service
                .submitEducation(new EducationBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<EducationBo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(EducationBo bo) {
                        onSuccess(bo);
                    }

                    private void onSuccess(EducationBo educationBo) {
                        view.showEducation(educationBo);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * The three values go to submitIdentity unchanged. Success calls onSaveSuccess, the same
     * callback as saveBasicInfo and saveEducationInfo, so the view cannot tell from the callback
     * alone which save finished.
     */
    @Override
    public void saveContact(String realNameAndCardNoId,
                             String mobiles, String identityNo) {
        service
                .submitIdentity(realNameAndCardNoId, mobiles, identityNo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String strVoid) {
                        onSuccess(strVoid);
                    }

                    private void onSuccess(String strVoid) {
                        view.onSaveSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


}
