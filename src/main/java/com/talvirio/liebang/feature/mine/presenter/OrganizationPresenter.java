/*
 * Presents the organization screens by turning each view request into one model call and sending
 * the outcome back to the view. Every method except searchOrganization follows the same pattern.
 * It subscribes to the model's stream after passing it through the view's bindToLifecycle
 * transformer. The view receives the loading Disposable on subscribe, the result on next, the
 * error message on error, and a hideLoading on completion. The model field is injected inside the
 * constructor, so the presenter is usable as soon as it is built, and start does nothing.
 */
package com.talvirio.liebang.feature.mine.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.ixrefen.framework.entity.bo.Result;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.di2.EnterpriseSectionInjector;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrganizationPresenter implements OrganizationContract.Presenter {

    /**
     * Set once in the constructor. Every subscriber callback in this class reports to this view.
     */
    private OrganizationContract.View2 view;

    /**
     * Package-private so an injector in the same package can assign it. It stays null until the
     * constructor's injection call runs.
     */
    @Inject
    OrganizationContract.Model model;

    /**
     * The view is stored before injection, and injection finishes before the constructor returns,
     * so no method can run with a null model.
     */
    public OrganizationPresenter(OrganizationContract.View2 view) {
        this.view = view;
        EnterpriseSectionInjector.create().injectTarget(this);
    }

    @Override
    public void start() {

    }

    /**
     * Sends uid and status to fetchOrganization and passes the single OrganizationBo to
     * showOrganization. A successful stream calls hideLoading twice, once in onNext and again in
     * onComplete, so the view's hideLoading must tolerate repeated calls.
     */
    @Override
    public void loadOrganizationPage(String uid, int status) {
        model.fetchOrganization(uid, status)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<OrganizationBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the Disposable together with the loading state, which
                        // ties that state to this one request.
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(OrganizationBo organizationBo) {
                        view.hideLoading();
                        view.showOrganization(organizationBo);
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
     * Validates four required fields in a fixed order and stops at the first empty one with a
     * toast, without calling the model. TextUtils.isEmpty treats null and "" alike. For example,
     * reputableName "Acme" with an empty linkPeople gives only the contact-name toast, and
     * positionLk and phoneLk are not checked. All other arguments, including the three lists, go
     * through unchecked.
     */
    @Override
    public void saveOrganization(String uid, String logo, String industry, String reputableName, String province, String city, String district, String address, String linkPeople, String positionLk, String phoneLk, String websiteLk, String websiteEnPr, String createTime, String scale, String businessPhotos, List<String> businessLicense, String qualificationCertificate, List<String> certificate, String certificatePhotos, List<String> setUpTime, String bankName, String bankAccount, String unionpayNumber) {

        if(TextUtils.isEmpty(reputableName)){
            view.showToast("请输入企业全称");
            return;
        }else if((TextUtils.isEmpty(linkPeople))){
            view.showToast("请输入联系人姓名");
            return;
        }
        else if((TextUtils.isEmpty(positionLk))){
            view.showToast("请输入联系人职位");
            return;
        }
        else if((TextUtils.isEmpty(phoneLk))){
            view.showToast("请输入手机号码");
            return;
        }

        // All 24 values are forwarded in the order they were received. A success hands the
        // returned OrganizationBo to showOrganizationDetail rather than showOrganization.
        model.submitOrganizationDetail(uid, logo, industry, reputableName, province, city, district, address, linkPeople, positionLk, phoneLk, websiteLk, websiteEnPr, createTime, scale, businessPhotos, businessLicense, qualificationCertificate, certificate, certificatePhotos, setUpTime, bankName, bankAccount, unionpayNumber )
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<OrganizationBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(OrganizationBo organizationBo) {
                        view.hideLoading();
                        view.showOrganizationDetail(organizationBo);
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
     * Wraps the name and industry into an ExpertTopicBo for fetchPayInfo. onSubscribe and
     * onComplete are empty, so no loading state is shown or cleared, and the view hears only a
     * result through showPayInfo or an error message.
     */
    @Override
    public void searchOrganization(String reputableName, String industry){
        model.fetchPayInfo(new ExpertTopicBo(reputableName,industry)).compose(view.bindToLifecycle()).subscribe(new Observer<EnterprisePayBo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EnterprisePayBo enterprisePayBo) {
                view.showPayInfo(enterprisePayBo);
            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds an OrganizationBo from the uid alone and sends it to submitOrganization. The returned
     * string is ignored, and success is signalled only through onSubmitSuccess.
     */
    @Override
    public void loadOrganization(String uid) {

        model.submitOrganization(new OrganizationBo(uid))
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        view.onSubmitSuccess();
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
     * Sends an OrganizationBo built from the uid to deleteOrganizationRecord. The reply arrives as
     * a Result<String> whose data is JSON text rather than a parsed object.
     */
    @Override
    public void deleteOrganization(String uid) {
        model.deleteOrganizationRecord(new OrganizationBo(uid))
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }


                    // Unlike the other handlers, this onNext does not hide loading and leaves that
                    // to onComplete or onError.
                    @Override
                    public void onNext(Result<String> stringResult) {
                        // The data is a JSON object whose "array" entry is passed on with the message
                        Gson gson = new Gson();
                        // The TypeToken gives Gson the generic type, so numeric values come back
                        // as Integer. If the "array" key is absent, map.get returns null and
                        // showPayResult receives null together with the message.
                        Map<String, Integer> map = gson.fromJson(stringResult.getData(), new TypeToken<LinkedTreeMap<String, Integer>>() {}.getType());
                        view.showPayResult(stringResult.getMsg(),map.get("array"));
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
     * Builds an empty OrganizationBo, sets only its ids to the uid, and sends it to
     * updateOrganization. Success is reported through onDeleteSuccess, and the returned string is
     * ignored.
     */
    @Override
    public void loadOrganizationDetail(String uid) {
        OrganizationBo organizationBo = new OrganizationBo();
        organizationBo.setIds(uid);

        model.updateOrganization(organizationBo)
                .compose(this.view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        view.onDeleteSuccess();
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
}
