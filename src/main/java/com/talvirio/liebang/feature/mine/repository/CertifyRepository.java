package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import b.ad;
import b.x;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.di.EducationComponentInjector;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.a.y;

import java.io.File;

import javax.inject.Inject;

/**
 * Education model. The constructor injects apiService through a new EducationComponentInjector
 * built from ServiceHolder, and CertifyRepositoryFactory assigns it again afterwards.
 */
public class CertifyRepository implements EducationContract.Model {

    @Inject
    UserService apiService;

    @Inject
    public CertifyRepository() {
        EducationComponentInjector
                .builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectTarget(this);
    }

    @Override
    public y<String> submitEducationDetail(String header, String company, String department, String position,
                                           String workCity, String salary, String date) {

        // The logo is optional: a null or empty header leaves the part null. File.getName sends
        // only the last segment, so /sdcard/logo.png becomes logo.png.
        b.y.b_2 body = null;

        if (!TextUtils.isEmpty(header)) {
            File file = new File(header);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            body = b.y.b_2.a("eduLogo", file.getName(), requestBody);
        }

        // All six text fields are wrapped even when they are empty.
        ad company1 = ad.a(x.a("multipart/form-data"), company);
        ad department1 = ad.a(x.a("multipart/form-data"), department);
        ad position1 = ad.a(x.a("multipart/form-data"), position);
        ad workCity1 = ad.a(x.a("multipart/form-data"), workCity);
        ad salary1 = ad.a(x.a("multipart/form-data"), salary);
        ad date1 = ad.a(x.a("multipart/form-data"), date);

        return apiService.addEducationData(body, company1, department1, position1, workCity1, salary1, date1)
                .a(RxSchedulers.<String>ioToMain());

    }

    /**
     * Same shape as submitEducationDetail plus the education field, but sent to editEducationAuth.
     * The logo uses the same "eduLogo" literal.
     */
    @Override
    public y<String> submitEducationRecord(String education, String header, String company, String department,
                                           String position, String workCity, String salary, String date) {

        // The logo part is null unless header names a file.
        b.y.b_2 body = null;

        if (!TextUtils.isEmpty(header)) {
            File file = new File(header);
            ad requestBody = ad.a(x.a("application/otcet-stream"), file);
            body = b.y.b_2.a("eduLogo", file.getName(), requestBody);
        }

        ad education1 = ad.a(x.a("multipart/form-data"), education);
        ad company1 = ad.a(x.a("multipart/form-data"), company);
        ad department1 = ad.a(x.a("multipart/form-data"), department);
        ad position1 = ad.a(x.a("multipart/form-data"), position);
        ad workCity1 = ad.a(x.a("multipart/form-data"), workCity);
        ad salary1 = ad.a(x.a("multipart/form-data"), salary);
        ad date1 = ad.a(x.a("multipart/form-data"), date);

        return apiService.editEducationAuth(body, education1, company1, department1, position1, workCity1, salary1, date1)
                .a(RxSchedulers.<String>ioToMain());
    }

    @Override
    public y<EducationBo> submitEducation(EducationBo bo) {
        return apiService.getEducationAuth(bo)
                .a(RxSchedulers.<EducationBo>ioToMain());
    }

    @Override
    public y<String> submitEducationUpdate(EducationBo bo) {
        return apiService.deleteEducationAuth(bo)
                .a(RxSchedulers.<String>ioToMain());
    }


}
