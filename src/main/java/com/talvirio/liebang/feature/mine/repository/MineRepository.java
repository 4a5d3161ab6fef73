/*
 * Model for ResumeContract that maps each method to one UserService request and composes
 * RxSchedulers.applySchedulers onto the Observable it returns. The upload methods turn each
 * non-empty local path into a named file part and each text value into a multipart/form-data body,
 * and pass null for any path that is null or empty. Arguments reach the service in positional
 * order, so the order of parts is tied to each service signature. The constructor fills apiService
 * through a CertificationComponentInjectorImpl built from ServiceHolder's app component.
 */
package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.ResumeContract;
import com.talvirio.liebang.feature.mine.certification.CertificationComponentInjectorImpl;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import okhttp3.MultipartBody;

public class MineRepository implements ResumeContract.Model {

    /**
     * Every method reads this field. It is set during construction and set again if
     * MineRepositoryFactory or MineRepositoryMembersInjector is used.
     */
    @Inject
    UserService apiService;

    /**
     * ServiceHolder.getService() is read here, so the app component must be available before the
     * first MineRepository is created.
     */
    @Inject
    public MineRepository() {
        CertificationComponentInjectorImpl
                .builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectCertificationServices(this);
    }

    @Override
    public Observable<UserCardBo> fetchUserCard() {
        // Takes no input and returns the visiting card from getUserVisitingCard.
        return apiService.getUserVisitingCard()
                .compose(RxSchedulers.<UserCardBo>applySchedulers());
    }

    @Override
    public Observable<String> submitEducationInfo(String icon, String name, String education, String sex,
                                         String marriage, String userHeight,
                                         String hometown, String workYear,
                                         String details, String certs,
                                         String icon2) {

        // Both image parts start as null and stay null for a null or empty path; e.g. icon "" and
        // icon2 "/x/card.png" send only a userCardUrl part with filename card.png.
        MultipartBody.Part body = null;

        if (!TextUtils.isEmpty(icon)) {
            File file = new File(icon);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            body = MultipartBody.Part.createFormData("userHead", file.getName(), requestBody);
        }
        MultipartBody.Part body1 = null;
        if (!TextUtils.isEmpty(icon2)) {
            File file = new File(icon2);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            body1 = MultipartBody.Part.createFormData("userCardUrl", file.getName(), requestBody);
        }

        // The nine text fields are not checked for null or empty, unlike the two image paths.
        RequestBody name1 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody education1 = RequestBody.create(MediaType.parse("multipart/form-data"), education);
        RequestBody sex1 = RequestBody.create(MediaType.parse("multipart/form-data"), sex);
        RequestBody marriage1 = RequestBody.create(MediaType.parse("multipart/form-data"), marriage);
        RequestBody userHeight1 = RequestBody.create(MediaType.parse("multipart/form-data"), userHeight);
        RequestBody hometown1 = RequestBody.create(MediaType.parse("multipart/form-data"), hometown);
        RequestBody workYear1 = RequestBody.create(MediaType.parse("multipart/form-data"), workYear);
        RequestBody details1 = RequestBody.create(MediaType.parse("multipart/form-data"), details);
        RequestBody certs1 = RequestBody.create(MediaType.parse("multipart/form-data"), certs);

        // The head part goes first and the card part last, matching addBasicAuth's argument
        // positions.
        return apiService.addBasicAuth(body, name1, education1, sex1,
                marriage1, userHeight1, hometown1,
                workYear1, details1, certs1, body1)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<WorkBo> submitWork(WorkBo bo) {
        // Sends the WorkBo as-is to getOccupationAuth and emits the WorkBo it returns.
        return apiService.getOccupationAuth(bo)
                .compose(RxSchedulers.<WorkBo>applySchedulers());
    }

    @Override
    public Observable<EducationBo> submitEducation(EducationBo bo) {
        // Makes the same getEducationAuth request as CertifyRepository.submitEducation.
        return apiService.getEducationAuth(bo)
                .compose(RxSchedulers.<EducationBo>applySchedulers());
    }

    @Override
    public Observable<String> submitIdentity(String number, String img1, String img2) {

        // number is always sent as text, and each image is optional: img1 becomes a diplomaImage
        // part and img2 a degreeImage part, and all three go to addEducationAuth.
        RequestBody number1 = RequestBody.create(MediaType.parse("multipart/form-data"), number);

        MultipartBody.Part img = null;

        if (!TextUtils.isEmpty(img1)) {
            File file = new File(img1);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img = MultipartBody.Part.createFormData("diplomaImage", file.getName(), requestBody);
        }
        MultipartBody.Part img_ = null;
        if (!TextUtils.isEmpty(img2)) {
            File file = new File(img2);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img_ = MultipartBody.Part.createFormData("degreeImage", file.getName(), requestBody);
        }
        return apiService.addEducationAuth(number1, img, img_)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> submitBasicInfo(String card, String img1, String img2, String img3, String img4) {

        // card is always sent as text, and each of the four paths is optional and maps in order to
        // certificateImage, licenseImage, workCardImage and visitingImage.
        RequestBody card1 = RequestBody.create(MediaType.parse("multipart/form-data"), card);

        MultipartBody.Part img_1 = null;
        if (!TextUtils.isEmpty(img1)) {
            File file = new File(img1);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img_1 = MultipartBody.Part.createFormData("certificateImage", file.getName(), requestBody1);
        }

        MultipartBody.Part img_2 = null;
        if (!TextUtils.isEmpty(img2)) {
            File file = new File(img2);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img_2 = MultipartBody.Part.createFormData("licenseImage", file.getName(), requestBody1);
        }

        MultipartBody.Part img_3 = null;
        if (!TextUtils.isEmpty(img3)) {
            File file = new File(img3);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img_3 = MultipartBody.Part.createFormData("workCardImage", file.getName(), requestBody1);
        }

        MultipartBody.Part img_4 = null;
        if (!TextUtils.isEmpty(img4)) {
            File file = new File(img4);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            img_4 = MultipartBody.Part.createFormData("visitingImage", file.getName(), requestBody1);
        }

        // Any mix of null parts may reach addOccupationAuth; e.g. with only img3 set, just a
        // workCardImage part is sent alongside card.
        return apiService.addOccupationAuth(card1, img_1, img_2, img_3, img_4)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> submitWorkHistory(String icon, String name, String workTime) {

        // Here icon is sent as a text value rather than a file, and becomes null when empty, while
        // name is always sent.
        RequestBody icon1 = !TextUtils.isEmpty(icon) ? RequestBody.create(MediaType.parse("multipart/form-data"), icon) : null;

        RequestBody name1 = RequestBody.create(MediaType.parse("multipart/form-data"), name);

        MultipartBody.Part icon_ = null;
        // workTime is the only parameter read as a file path, and a non-empty value becomes a part
        // named image.
        if (!TextUtils.isEmpty(workTime)) {
            File file = new File(workTime);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            icon_ = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        }

        return apiService.uploadAuthImage(icon1, name1, icon_)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<String> submitWorkInfo(String mHeaderPath, String name, String address,
                                    String items, String size, String work,
                                    String star, String certs, String marriage,
                                    String addressId, String addressDetail, String icon) {

        // mHeaderPath becomes the userHead part, and icon later becomes a second part named image;
        // either one may be null.
        MultipartBody.Part icon_ = null;
        if (!TextUtils.isEmpty(mHeaderPath)) {
            File file = new File(mHeaderPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            icon_ = MultipartBody.Part.createFormData("userHead", file.getName(), requestBody);
        }

        // The ten text fields go unchecked into bodies and are placed between the two file parts
        // in uploadAuthImageCard's order.
        RequestBody name1 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody address1 = RequestBody.create(MediaType.parse("multipart/form-data"), address);
        RequestBody items1 = RequestBody.create(MediaType.parse("multipart/form-data"), items);
        RequestBody size1 = RequestBody.create(MediaType.parse("multipart/form-data"), size);
        RequestBody work1 = RequestBody.create(MediaType.parse("multipart/form-data"), work);
        RequestBody star1 = RequestBody.create(MediaType.parse("multipart/form-data"), star);
        RequestBody certs1 = RequestBody.create(MediaType.parse("multipart/form-data"), certs);
        RequestBody marriage1 = RequestBody.create(MediaType.parse("multipart/form-data"), marriage);
        RequestBody addressId1 = RequestBody.create(MediaType.parse("multipart/form-data"), addressId);
        RequestBody addressDetail1 = RequestBody.create(MediaType.parse("multipart/form-data"), addressDetail);

        MultipartBody.Part icon2 = null;
        if (!TextUtils.isEmpty(icon)) {
            File file = new File(icon);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            icon2 = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        }

        return apiService.uploadAuthImageCard(icon_, name1, address1,
                items1, size1, work1, star1, certs1,
                marriage1, addressId1, addressDetail1, icon2)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<UserCardBo> fetchUserCardInfo() {
        // Reads card data through getBasicAuth, a different request from fetchUserCard's
        // getUserVisitingCard.
        return apiService.getBasicAuth()
                .compose(RxSchedulers.<UserCardBo>applySchedulers());
    }

    @Override
    public Observable<String> submitAllAuth(AllAuthBo bo) {
        // The AllAuthBo is passed unchanged to personalAuthentication.
        return apiService.personalAuthentication(bo)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<AuthStateBo> fetchAuthState() {
        // Takes no input and emits the state object from getAuthStates.
        return apiService.getAuthStates()
                .compose(RxSchedulers.<AuthStateBo>applySchedulers());
    }

    @Override
    public Observable<List<WorkBo>> fetchWorkList() {
        // Emits the occupation records list exactly as getOccupationAuthList returns it.
        return apiService.getOccupationAuthList()
                .compose(RxSchedulers.<List<WorkBo>>applySchedulers());
    }

    @Override
    public Observable<List<EducationBo>> fetchEducationList() {
        // Emits the education records list exactly as getEducationAuthList returns it.
        return apiService.getEducationAuthList()
                .compose(RxSchedulers.<List<EducationBo>>applySchedulers());
    }

}
