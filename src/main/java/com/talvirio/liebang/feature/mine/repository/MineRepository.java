package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import b.ad;
import b.x;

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

import io.a.y;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * ResumeContract model. Every call goes through UserService and has the same RxSchedulers
 * transformer applied before it is returned.
 */
public class MineRepository implements ResumeContract.Model {

    @Inject
    UserService apiService;

    /**
     * The constructor injects apiService itself through a new certification component built from
     * ServiceHolder, so a bare new MineRepository() already has it. MineRepositoryFactory then
     * assigns the field a second time.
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
    public y<UserCardBo> fetchUserCard() {
        return apiService.getUserVisitingCard()
                .a(RxSchedulers.<UserCardBo>ioToMain());
    }

    @Override
    public y<String> submitEducationInfo(String icon, String name, String education, String sex,
                                         String marriage, String userHeight,
                                         String hometown, String workYear,
                                         String details, String certs,
                                         String icon2) {

        // File parts start as null and stay null when their path is null or empty. The service
        // then receives null in that slot.
        b.y.b_2 body = null;

        if (!TextUtils.isEmpty(icon)) {
            // File.getName keeps only the last path segment, so /sdcard/Pictures/head.jpg is sent
            // as head.jpg.
            File file = new File(icon);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            body = b.y.b_2.a("userHead", file.getName(), requestBody);
        }
        b.y.b_2 body1 = null;
        if (!TextUtils.isEmpty(icon2)) {
            File file = new File(icon2);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            body1 = b.y.b_2.a("userCardUrl", file.getName(), requestBody);
        }

        // The text fields are wrapped with no empty check, unlike the two file paths above.
        ad name1 = ad.a(x.a("multipart/form-data"), name);
        ad education1 = ad.a(x.a("multipart/form-data"), education);
        ad sex1 = ad.a(x.a("multipart/form-data"), sex);
        ad marriage1 = ad.a(x.a("multipart/form-data"), marriage);
        ad userHeight1 = ad.a(x.a("multipart/form-data"), userHeight);
        ad hometown1 = ad.a(x.a("multipart/form-data"), hometown);
        ad workYear1 = ad.a(x.a("multipart/form-data"), workYear);
        ad details1 = ad.a(x.a("multipart/form-data"), details);
        ad certs1 = ad.a(x.a("multipart/form-data"), certs);

        // Arguments are positional. The first file goes first and icon2's part goes last, and the
        // order must match addBasicAuth's parameters.
        return apiService.addBasicAuth(body, name1, education1, sex1,
                marriage1, userHeight1, hometown1,
                workYear1, details1, certs1, body1)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<WorkBo> submitWork(WorkBo bo) {
        return apiService.getOccupationAuth(bo)
                .a(RxSchedulers.<WorkBo>ioToMain());
    }

    @Override
    public y<EducationBo> submitEducation(EducationBo bo) {
        return apiService.getEducationAuth(bo)
                .a(RxSchedulers.<EducationBo>ioToMain());
    }

    @Override
    public y<String> submitIdentity(String number, String img1, String img2) {

        // The number is wrapped even when empty. Only the two images are optional.
        ad number1 = ad.a(x.a("multipart/form-data"), number);

        b.y.b_2 img = null;

        // img1 and img2 are checked independently, so either, both or neither may be attached.
        if (!TextUtils.isEmpty(img1)) {
            File file = new File(img1);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            img = b.y.b_2.a("diplomaImage", file.getName(), requestBody);
        }
        b.y.b_2 img_ = null;
        if (!TextUtils.isEmpty(img2)) {
            File file = new File(img2);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            img_ = b.y.b_2.a("degreeImage", file.getName(), requestBody);
        }
        return apiService.addEducationAuth(number1, img, img_)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<String> submitBasicInfo(String card, String img1, String img2, String img3, String img4) {

        // Each of the four images is optional on its own. A missing one reaches addOccupationAuth
        // as null in its position.
        ad card1 = ad.a(x.a("multipart/form-data"), card);

        b.y.b_2 img_1 = null;
        if (!TextUtils.isEmpty(img1)) {
            File file = new File(img1);
            ad requestBody1 = ad.a(x.a("application/otcet-stream"), file);
            img_1 = b.y.b_2.a("certificateImage", file.getName(), requestBody1);
        }

        b.y.b_2 img_2 = null;
        if (!TextUtils.isEmpty(img2)) {
            File file = new File(img2);
            ad requestBody1 = ad.a(x.a("application/otcet-stream"), file);
            img_2 = b.y.b_2.a("licenseImage", file.getName(), requestBody1);
        }

        b.y.b_2 img_3 = null;
        if (!TextUtils.isEmpty(img3)) {
            File file = new File(img3);
            ad requestBody1 = ad.a(x.a("application/otcet-stream"), file);
            img_3 = b.y.b_2.a("workCardImage", file.getName(), requestBody1);
        }

        b.y.b_2 img_4 = null;
        if (!TextUtils.isEmpty(img4)) {
            File file = new File(img4);
            ad requestBody1 = ad.a(x.a("application/otcet-stream"), file);
            img_4 = b.y.b_2.a("visitingImage", file.getName(), requestBody1);
        }

        return apiService.addOccupationAuth(card1, img_1, img_2, img_3, img_4)
                .a(RxSchedulers.<String>ioToMain());
    }

    /**
     * Here icon is sent as a text value and becomes null when empty. workTime is the path that is
     * read as the attached file.
     */
    @Override
    public y<String> submitWorkHistory(String icon, String name, String workTime) {

        ad icon1 = !TextUtils.isEmpty(icon) ? ad.a(x.a("multipart/form-data"), icon) : null;

        // name is wrapped even when it is empty.
        ad name1 = ad.a(x.a("multipart/form-data"), name);

        b.y.b_2 icon_ = null;
        if (!TextUtils.isEmpty(workTime)) {
            File file = new File(workTime);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            icon_ = b.y.b_2.a("image", file.getName(), requestBody);
        }

        return apiService.uploadAuthImage(icon1, name1, icon_)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<String> submitWorkInfo(String mHeaderPath, String name, String address,
                                    String items, String size, String work,
                                    String star, String certs, String marriage,
                                    String addressId, String addressDetail, String icon) {

        // There are two optional files: mHeaderPath goes in the first argument and icon in the
        // last. The ten text fields between them are always wrapped.
        b.y.b_2 icon_ = null;
        if (!TextUtils.isEmpty(mHeaderPath)) {
            File file = new File(mHeaderPath);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            icon_ = b.y.b_2.a("userHead", file.getName(), requestBody);
        }

        ad name1 = ad.a(x.a("multipart/form-data"), name);
        ad address1 = ad.a(x.a("multipart/form-data"), address);
        ad items1 = ad.a(x.a("multipart/form-data"), items);
        ad size1 = ad.a(x.a("multipart/form-data"), size);
        ad work1 = ad.a(x.a("multipart/form-data"), work);
        ad star1 = ad.a(x.a("multipart/form-data"), star);
        ad certs1 = ad.a(x.a("multipart/form-data"), certs);
        ad marriage1 = ad.a(x.a("multipart/form-data"), marriage);
        ad addressId1 = ad.a(x.a("multipart/form-data"), addressId);
        ad addressDetail1 = ad.a(x.a("multipart/form-data"), addressDetail);

        b.y.b_2 icon2 = null;
        if (!TextUtils.isEmpty(icon)) {
            File file = new File(icon);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            icon2 = b.y.b_2.a("image", file.getName(), requestBody);
        }

        // The argument order must follow uploadAuthImageCard's parameters exactly. The two file
        // parts have the same type, so swapping them still compiles.
        return apiService.uploadAuthImageCard(icon_, name1, address1,
                items1, size1, work1, star1, certs1,
                marriage1, addressId1, addressDetail1, icon2)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<UserCardBo> fetchUserCardInfo() {
        return apiService.getBasicAuth()
                .a(RxSchedulers.<UserCardBo>ioToMain());
    }

    @Override
    public y<String> submitAllAuth(AllAuthBo bo) {
        return apiService.personalAuthentication(bo)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<AuthStateBo> fetchAuthState() {
        return apiService.getAuthStates()
                .a(RxSchedulers.<AuthStateBo>ioToMain());
    }

    @Override
    public y<List<WorkBo>> fetchWorkList() {
        return apiService.getOccupationAuthList()
                .a(RxSchedulers.<List<WorkBo>>ioToMain());
    }

    @Override
    public y<List<EducationBo>> fetchEducationList() {
        return apiService.getEducationAuthList()
                .a(RxSchedulers.<List<EducationBo>>ioToMain());
    }

}
