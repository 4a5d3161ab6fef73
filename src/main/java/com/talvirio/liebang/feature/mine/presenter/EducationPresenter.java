/*
 * Validates education-history form input, then sends saves, loads and deletes through the injected
 * EducationContract.Model and reports the results to the view. The two save methods check required
 * fields in a fixed order and stop at the first empty one. That way at most one message shows per
 * attempt and no request is sent. Every request wraps the stream with the view's bindToLifecycle
 * transformer, hands its Disposable to showLoading on subscribe, and hides loading on success,
 * error and completion. The service field is set by the injector call inside the constructor.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.ixrefen.framework.utils.DateUtils2;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.di.EducationSectionInjector;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EducationPresenter implements EducationContract.Presenter {


    /**
     * Assigned directly by the injection call in the constructor, so it must stay non-private. It
     * is null before that call.
     */
    @Inject
    EducationContract.Model service;

    private EducationContract.View2 view;

    public EducationPresenter(EducationContract.View2 view) {
        this.view = view;
       // Must complete before any save, load or delete call, since each of them dereferences
       // service.
       EducationSectionInjector.create().injectTarget(this);
    }

    /**
     * Empty, so no education data is fetched until loadEducation is called.
     */
    @Override
    public void start() {

    }

    /**
     * 提交教育经历信息
     */
    @Override
    public void saveEducationDetail(String id, String logo, String schoolName, String major,
                       String degree, String startTime, String endTime, String educationRecord) {
        // An empty id ends the call silently, with no message, no loading indicator and no
        // request; the remaining checks are skipped.
        if(TextUtils.isEmpty(id)){
            return;
        }
        // Checks run in field order. For example, with both schoolName and degree empty only the
        // school-name message is shown, and the degree message appears on the next attempt.
        if(TextUtils.isEmpty(schoolName)){
            view.showMessage("请输入学校名称 ");
            return;
        }
        if(TextUtils.isEmpty(major)){
            view.showMessage("请输入职位 ");
            return;
        }
        if(TextUtils.isEmpty(degree)){
            view.showMessage("请选择学历 ");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            view.showMessage("请选择开始时间 ");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            view.showMessage("请选择结束时间 ");
            return;
        }
        // An end time of "至今" skips the date comparison. Any other end time passes only when
        // DateUtils2.compareDate(startTime, endTime) returns exactly 3.
        if(!endTime.equals("至今")&& DateUtils2.compareDate(startTime,endTime)!=3){
            view.showMessage("结束时间必须大于开始时间 ");
            return;
        }
        // The optional record becomes "" when null or empty, so the model never receives null for
        // it. logo is forwarded without any check on this path.
        service
                .submitEducationRecord(id, logo, schoolName, major, degree, startTime, endTime,
                        TextUtils.isEmpty(educationRecord)?"":educationRecord)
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
                        // On success the view gets hideSubmitProgress, then hideLoading.
                        // onComplete hides loading again, so on a normal single-result run
                        // hideLoading is called twice.
                        view.hideSubmitProgress();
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
     * 保存教育经历
     */
    @Override
    public void saveEducation(String logo, String schoolName, String major, String degree,
                                  String startTime, String endTime, String educationRecord) {
        // Unlike saveEducationDetail, there is no id here and logo is required, so an empty logo
        // produces a message instead of being forwarded.
        if(TextUtils.isEmpty(logo)){
            view.showMessage("请选择学校LOGO ");
            return;
        }
        if(TextUtils.isEmpty(schoolName)){
            view.showMessage("请输入学校名称 ");
            return;
        }
        if(TextUtils.isEmpty(major)){
            view.showMessage("请输入专业");
            return;
        }
        if(TextUtils.isEmpty(degree)){
            view.showMessage("请选择学历 ");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            view.showMessage("请选择开始时间 ");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            view.showMessage("请选择结束时间 ");
            return;
        }
        // Same end-time rule as in saveEducationDetail. A change to one of the two checks needs
        // the same change in the other.
        if(!endTime.equals("至今")&& DateUtils2.compareDate(startTime,endTime)!=3){
            view.showMessage("结束时间必须大于开始时间 ");
            return;
        }
        // Sends through submitEducationDetail without an id, whereas saveEducationDetail sends the
        // id first through submitEducationRecord.
        service
                .submitEducationDetail(logo, schoolName, major, degree, startTime, endTime,
                        TextUtils.isEmpty(educationRecord)?"":educationRecord)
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
                        view.hideSubmitProgress();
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
    public void loadEducation(String id) {
        // The id is wrapped in a new EducationBo for the request, and the EducationBo that comes
        // back is shown with showEducation. On error, e.getMessage() is passed as is, which can be
        // null for an exception created without a message.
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
     * status is copied unchanged into the EducationBo with no range check here, so any meaning of
     * its values is decided by the model side.
     */
    @Override
    public void deleteEducation(String id,int status) {
        // The id and the status travel together in one EducationBo. Success reuses
        // hideSubmitProgress, the same callback as the save methods.
        service
                .submitEducationUpdate(new EducationBo(id,status))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
                    }

                    private void onSuccess(String s) {
                        view.hideSubmitProgress();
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
