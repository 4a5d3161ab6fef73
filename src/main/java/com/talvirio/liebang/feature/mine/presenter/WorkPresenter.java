/*
 * Validates work-experience form input and sends add, edit, delete and visibility-change requests
 * through the injected model, reporting back to the view. Each request method runs its checks
 * first and returns early with a prompt on the first failure. It then subscribes to the model's
 * observable, bound to the view's lifecycle. Every subscription hands its Disposable to the view
 * and hides the loading indicator on error, on completion and on each emitted result. The
 * constructor's injection must have run before any request method is called, because model is null
 * until then.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.ixrefen.framework.utils.DateUtils2;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.di.work.FragmentInjector;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WorkPresenter implements WorkContract.Presenter{

    @Inject
    WorkContract.Model model;
    private WorkContract.View2 view;

    public WorkPresenter(WorkContract.View2 view){
        this.view = view;
        // Injection runs after view is stored, so model is set by the time the constructor
        // returns.
        FragmentInjector.create().injectFragment(this);
    }

    @Override
    public void saveWork(String logo, String companyName, String position, String startTime, String endTime, String detail) {
        // Checks run in form order, logo first, so the user sees only the prompt for the first
        // missing field.
        if(TextUtils.isEmpty(logo)){
            view.showMessage("请选择公司LOGO ");
            return;
        }else if(TextUtils.isEmpty(companyName)){
            view.showMessage("请输入公司名称 ");
            return;
        }else if(TextUtils.isEmpty(position)){
            view.showMessage("请输入职位 ");
            return;
        }else if(TextUtils.isEmpty(startTime)){
            view.showMessage("请选择开始时间 ");
            return;
        }else if(TextUtils.isEmpty(endTime)){
            view.showMessage("请选择结束时间 ");
            return;
        }else if(!endTime.equals("至今")){
            // 3 means the end time lies after the start time
            if(DateUtils2.compareDate(startTime,endTime)!=3){
                // Only end times other than "至今" (to the present) reach this check, and any
                // compareDate result other than 3 rejects the pair.
                view.showMessage("结束时间必须大于开始时间 ");
                return;
            }
        }
        // Reached only when every check passed; the six values go to the model as given, including
        // detail, which is never checked.
        model.submitWorkDetail(logo, companyName, position, startTime, endTime, detail)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // onSuccess is a plain helper, not part of Observer; onNext forwards each
                        // result to it, and the response text is not used.
                        onSuccess(s);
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

                    public void onSuccess(String response) {
                        // Hides both the submit progress and the loading indicator; onComplete
                        // hides loading again afterwards, so hideLoading can run twice per
                        // request.
                        view.hideSubmitProgress();
                        view.hideLoading();
                    }
                });
    }

    /**
     * Edit counterpart of saveWork: it has the same checks and messages except that logo may be
     * empty, and it passes the record id through to model.submitWorkInfo.
     */
    @Override
    public void saveWorkDetail(String id, String logo, String companyName, String position, String startTime, String endTime, String detail) {
        if(TextUtils.isEmpty(companyName)){
            view.showMessage("请输入公司名称 ");
            return;
        }else if(TextUtils.isEmpty(position)){
            view.showMessage("请输入职位 ");
            return;
        }else if(TextUtils.isEmpty(startTime)){
            view.showMessage("请选择开始时间 ");
            return;
        }else if(TextUtils.isEmpty(endTime)){
            view.showMessage("请选择结束时间 ");
            return;
        }else if(!endTime.equals("至今")){
            // Same date rule as saveWork: unless the end is "至今", compareDate must return 3.
            if(DateUtils2.compareDate(startTime,endTime) != 3){
                view.showMessage("结束时间必须大于开始时间 ");
                return;
            }
        }
        model.submitWorkInfo(id,logo, companyName, position, startTime, endTime, detail)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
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

                    public void onSuccess(String response) {
                        view.hideSubmitProgress();
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends a WorkBo holding only the id through model.submitWork and shows whatever WorkBo the
     * model emits back; there is no submit-progress call on this path.
     */
    @Override
    public void deleteWork(String id) {
        model.submitWork(new WorkBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<WorkBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkBo bo) {
                        onSuccess(bo);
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

                    public void onSuccess(WorkBo bo) {
                        view.showWork(bo);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Wraps the id and the new show status in a WorkBo for model.updateWork; the status int is
     * passed as given, with no range check.
     */
    @Override
    public void updateWorkStatus(String workId, int showStatus) {
        model.updateWork(new WorkBo(workId,showStatus))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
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

                    public void onSuccess(String response) {
                        view.hideSubmitProgress();
                        view.hideLoading();
                    }
                });
    }

    /**
     * Empty: this presenter does nothing until one of the request methods is called.
     */
    @Override
    public void start() {

    }
}
