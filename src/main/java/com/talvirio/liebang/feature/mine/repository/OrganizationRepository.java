/*
 * Turns organization form input into requests against an EnterpriseApi and returns each resulting
 * stream with scheduling applied. submitOrganizationDetail converts plain strings and local file
 * paths into multipart text parts and file parts, leaves optional pieces null when their input is
 * empty, and passes twenty-four arguments positionally to uploadAuthentication. The other methods
 * pass their arguments straight to a single API call. The service field is the only state, and the
 * constructor fills it through a component built from ServiceHolder, so every method relies on
 * construction having finished.
 */
package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.Result;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.feature.mine.contract.OrganizationContract;
import com.talvirio.liebang.feature.mine.di2.EnterpriseComponentInjector;
import com.talvirio.liebang.framework.api.EnterpriseApi;
import com.talvirio.liebang.framework.api.ServiceHolder;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Model for the organization screens. Every method forwards to EnterpriseApi and applies
 * RxSchedulers.applySchedulers() to the returned stream, except deleteOrganizationRecord, which uses
 * resultTransformer().
 */
public class OrganizationRepository implements OrganizationContract.Model {

    /**
     * Read by every method. The constructor fills it, and
     * OrganizationRepositoryMembersInjector.injectService replaces it again when that runs, so the
     * last injection wins.
     */
    @Inject
    EnterpriseApi service;

    /**
     * Builds a component from ServiceHolder.getService() and injects this instance at once, so
     * field injection happens during construction even when the object is made with plain new.
     */
    @Inject
    public OrganizationRepository() {
        EnterpriseComponentInjector.builder().setComponent(ServiceHolder.getService())
                .build()
                .injectTarget(this);
    }

    @Override
    public Observable<OrganizationBo> fetchOrganization(String uid, int status) {

        // uid and status go to getPersonalDetail unchanged, and status is not range-checked here.
        return service.getPersonalDetail(uid , status).compose(RxSchedulers.applySchedulers());
    }

    /**
     * companyId, companyLogo, region, businessLicenseImg and background are optional. The other
     * strings are wrapped unconditionally and so must be non-null, because RequestBody.create
     * reads the string's bytes. Empty strings are not dropped; they are sent as empty text parts.
     */
    @Override
    public Observable<OrganizationBo> submitOrganizationDetail(
                                                     String companyId ,
                                                     String companyLogo,
                                                     String companyName,
                                                     String companyAddress,
                                                     String companyTel,
                                                     String email,
                                                     String companyWebsite,
                                                     String companyTrade,
                                                     String companyScale,
                                                     String companyFoundedtime,
                                                     String companyIntroduction,
                                                     String legalPerson,
                                                     String registeredCapital,
                                                     String region,
                                                     String contactName,
                                                     String contactTel,
                                                     List<String> companyInfoImgs,
                                                     String companyInfoDesc,

                                                     List<String> productServiceImgs,
                                                     String productServiceDesc,

                                                     List<String> recruitImgs,
                                                     String businessLicenseImg,
                                                     String background,
                                                     String authState){
        // Optional parts start as null and stay null when their input is empty. The three image
        // lists start empty and are never reassigned, so uploadAuthentication always receives a
        // list, never null, even when the caller passes a null list.
        MultipartBody.Part companyLogoPath = null;
        RequestBody companyIdPath = null;
        RequestBody companyNamePath = null;
        RequestBody companyAddressPath = null;
        RequestBody companyTelPath = null;
        RequestBody emailPath = null;
        RequestBody companyWebsitePath = null;
        RequestBody companyTradePath = null;
        RequestBody companyScalePath = null;
        RequestBody companyFoundedtimePath = null;
        RequestBody companyIntroductionPath = null;
        RequestBody legalPersonPath = null;
        RequestBody registeredCapitalPath = null;
        RequestBody regionPath = null;
        RequestBody contactNamePath = null;
        RequestBody contactTelPath = null;
        List<MultipartBody.Part> companyInfoImgsPath = new ArrayList<>();
        RequestBody companyInfoDescPath = null;
        List<MultipartBody.Part> productServiceImgsPath = new ArrayList<>();
        RequestBody productServiceDescPath = null;
        List<MultipartBody.Part> recruitImgsPath = new ArrayList<>();
        MultipartBody.Part businessLicenseImgPath = null;
        MultipartBody.Part backgroundPath = null;
        RequestBody authStatePath = null;

        // The part's file name comes from File.getName(), the last path segment, so a logo at
        // /sdcard/pics/logo.png is sent as logo.png under field companyLogo. OkHttp reads the file
        // when the request body is written, so a missing file fails at send time, not here.
        if (!TextUtils.isEmpty(companyLogo)) {
            File companyLogoFile = new File(companyLogo);
            RequestBody image = RequestBody.create(MediaType.parse("application/otcet-stream"), companyLogoFile);
            companyLogoPath = MultipartBody.Part.createFormData("companyLogo", companyLogoFile.getName(), image);
        }
        // An empty companyId leaves companyIdPath null, and that null is what gets passed on.
        if (!TextUtils.isEmpty(companyId)){
            companyIdPath = RequestBody.create(MediaType.parse("multipart/form-data"), companyId);
        }
        companyNamePath = RequestBody.create(MediaType.parse("multipart/form-data"), companyName);
        companyAddressPath = RequestBody.create(MediaType.parse("multipart/form-data"), companyAddress);
        companyTelPath = RequestBody.create(MediaType.parse("multipart/form-data"), companyTel);
        emailPath = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        companyWebsitePath = RequestBody.create(MediaType.parse("multipart/form-data"), companyWebsite);
        companyTradePath = RequestBody.create(MediaType.parse("multipart/form-data"), companyTrade);
        companyScalePath = RequestBody.create(MediaType.parse("multipart/form-data"), companyScale);
        companyFoundedtimePath = RequestBody.create(MediaType.parse("multipart/form-data"), companyFoundedtime);
        companyIntroductionPath = RequestBody.create(MediaType.parse("multipart/form-data"), companyIntroduction);
        legalPersonPath = RequestBody.create(MediaType.parse("multipart/form-data"), legalPerson);
        registeredCapitalPath = RequestBody.create(MediaType.parse("multipart/form-data"), registeredCapital);
        // String concatenation turns a null authState into the text null instead of failing,
        // unlike the fields wrapped above.
        authStatePath = RequestBody.create(MediaType.parse("multipart/form-data"), "" + authState);
        // region is optional: an empty value leaves regionPath null.
        if (!TextUtils.isEmpty(region)){
            regionPath = RequestBody.create(MediaType.parse("multipart/form-data"), region);
        }
        contactNamePath = RequestBody.create(MediaType.parse("multipart/form-data"), contactName);
        contactTelPath = RequestBody.create(MediaType.parse("multipart/form-data"), contactTel);
        // Paths that already point to a remote URL are not uploaded again
        if (companyInfoImgs != null && companyInfoImgs.size() > 0){
            // The remote check is a substring match, so an entry containing http anywhere is
            // skipped, and a null entry would throw on contains. With one entry beginning with
            // http and one at /sdcard/a.jpg, only one part is added, named a.jpg under field
            // companyInfoImgs. Every file shares that field name, so several files go out as
            // repeated parts.
            for (int i = 0 ; i < companyInfoImgs.size() ; i++){
                if (!companyInfoImgs.get(i).contains("http")) {
                    File companyInfoImgsFile = new File(companyInfoImgs.get(i));
                    RequestBody companyInfoRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), companyInfoImgsFile);
                    MultipartBody.Part companyInfoImg = MultipartBody.Part.createFormData("companyInfoImgs", companyInfoImgsFile.getName(), companyInfoRequestBody);
                    companyInfoImgsPath.add(companyInfoImg);
                }
            }
        }
        companyInfoDescPath = RequestBody.create(MediaType.parse("multipart/form-data"), companyInfoDesc);
        // Uses the same filtering as the company images, under field productServiceImgs. A null or
        // empty list leaves the part list empty.
        if (productServiceImgs != null && productServiceImgs.size() > 0){
            for (int i = 0 ; i < productServiceImgs.size() ; i++){
                if (!productServiceImgs.get(i).contains("http")) {
                    File productServiceImgsFile = new File(productServiceImgs.get(i));
                    RequestBody productServiceImgRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), productServiceImgsFile);
                    MultipartBody.Part productServiceImg = MultipartBody.Part.createFormData("productServiceImgs", productServiceImgsFile.getName(), productServiceImgRequestBody);
                    productServiceImgsPath.add(productServiceImg);
                }
            }
        }
        productServiceDescPath = RequestBody.create(MediaType.parse("multipart/form-data"), productServiceDesc);
        // Uses the same rule for recruitment images, under field recruitImgs.
        if (recruitImgs != null && recruitImgs.size() > 0){
            for (int i = 0 ; i < recruitImgs.size() ; i++){
                if (!recruitImgs.get(i).contains("http")) {
                    File recruitImgsFile = new File(recruitImgs.get(i));
                    RequestBody recruitImgsRequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), recruitImgsFile);
                    MultipartBody.Part recruitImg = MultipartBody.Part.createFormData("recruitImgs", recruitImgsFile.getName(), recruitImgsRequestBody);
                    recruitImgsPath.add(recruitImg);
                }
            }
        }
        // The license file is sent under field businessLicense, not businessLicenseImg.
        if (!TextUtils.isEmpty(businessLicenseImg)) {
            File businessLicenseImgFile = new File(businessLicenseImg);
            RequestBody businessLicenseImgReqBody = RequestBody.create(MediaType.parse("application/otcet-stream"), businessLicenseImgFile);
            businessLicenseImgPath = MultipartBody.Part.createFormData("businessLicense", businessLicenseImgFile.getName(), businessLicenseImgReqBody);
        }
        // An empty background leaves backgroundPath null. Otherwise it is sent under field
        // background, named after the file's last path segment.
        if (!TextUtils.isEmpty(background)) {
            File backgroundPathFile = new File(background);
            RequestBody backgroundReqBody = RequestBody.create(MediaType.parse("application/otcet-stream"), backgroundPathFile);
            backgroundPath = MultipartBody.Part.createFormData("background", backgroundPathFile.getName(), backgroundReqBody);
        }

        // Arguments are positional and must follow uploadAuthentication's parameter order. That
        // order puts companyId before the logo, which differs from this method's own parameter
        // order.
        return service.uploadAuthentication(
                companyIdPath,
                companyLogoPath,
                companyNamePath ,
                companyAddressPath ,
                companyTelPath,
                emailPath ,
                companyWebsitePath ,
                companyTradePath ,
                companyScalePath,
                companyFoundedtimePath ,
                companyIntroductionPath ,
                legalPersonPath ,
                registeredCapitalPath ,
                regionPath ,
                contactNamePath ,
                contactTelPath ,
                companyInfoImgsPath ,
                companyInfoDescPath,
                productServiceImgsPath,
                productServiceDescPath ,
                recruitImgsPath ,
                businessLicenseImgPath,
                backgroundPath ,
                authStatePath).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The ExpertTopicBo goes to submitAuthentication, and the reply is typed as EnterprisePayBo.
     */
    @Override
    public Observable<EnterprisePayBo> fetchPayInfo(ExpertTopicBo authBo) {
        return service.submitAuthentication(authBo).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards bo to addCollection, and the reply arrives as a String.
     */
    @Override
    public Observable<String> submitOrganization(OrganizationBo bo) {
        return service.addCollection(bo).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls claimStaff. The returned stream keeps the Result wrapper around the String rather than
     * a bare value.
     */
    @Override
    public Observable<Result<String>> deleteOrganizationRecord(OrganizationBo enterpriseListBo) {
        return service.claimStaff(enterpriseListBo).compose(RxSchedulers.resultTransformer());
    }

    /**
     * Forwards bo to removeCollection.
     */
    @Override
    public Observable<String> updateOrganization(OrganizationBo bo) {
        return service.removeCollection(bo).compose(RxSchedulers.applySchedulers());
    }
}
