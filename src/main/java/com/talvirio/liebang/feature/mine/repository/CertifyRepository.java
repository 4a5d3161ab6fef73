/*
 * Education-record model that turns form text values and an optional local image path into
 * multipart parts and sends them through UserService. Every method composes
 * RxSchedulers.applySchedulers onto the service's Observable before returning it. The constructor
 * fills apiService by building an EducationComponentInjector from the app component in
 * ServiceHolder, so an instance made with plain new is ready to use. Each method issues a single
 * request, and the calls share no state besides the service.
 */
package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.feature.mine.contract.EducationContract;
import com.talvirio.liebang.feature.mine.di.EducationComponentInjector;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;
import okhttp3.MultipartBody;

public class CertifyRepository implements EducationContract.Model {

    /**
     * Package-visible so the member injectors can write it. The constructor sets it, and
     * CertifyRepositoryFactory or CertifyRepositoryMembersInjector set it again when they are
     * used.
     */
    @Inject
    UserService apiService;

    /**
     * ServiceHolder.getService() is read during construction, so the app component has to be
     * available before any CertifyRepository is created.
     */
    @Inject
    public CertifyRepository() {
        EducationComponentInjector
                .builder()
                .appComponent(ServiceHolder.getService())
                .build()
                .injectTarget(this);
    }

    @Override
    public Observable<String> submitEducationDetail(String header, String company, String department, String position,
                                           String workCity, String salary, String date) {

        // The logo part stays null when header is null or empty, and that null is passed unchanged
        // to the service call.
        MultipartBody.Part body = null;

        if (!TextUtils.isEmpty(header)) {
            File file = new File(header);
            // The file is sent as a part named eduLogo that carries its own file name; e.g. header
            // "/sdcard/a.jpg" gives an eduLogo part with filename a.jpg.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            body = MultipartBody.Part.createFormData("eduLogo", file.getName(), requestBody);
        }

        // Each text value becomes its own multipart/form-data body, and none is checked for null
        // or empty, unlike header.
        RequestBody company1 = RequestBody.create(MediaType.parse("multipart/form-data"), company);
        RequestBody department1 = RequestBody.create(MediaType.parse("multipart/form-data"), department);
        RequestBody position1 = RequestBody.create(MediaType.parse("multipart/form-data"), position);
        RequestBody workCity1 = RequestBody.create(MediaType.parse("multipart/form-data"), workCity);
        RequestBody salary1 = RequestBody.create(MediaType.parse("multipart/form-data"), salary);
        RequestBody date1 = RequestBody.create(MediaType.parse("multipart/form-data"), date);

        // Arguments go in the positional order of addEducationData, with the optional logo part
        // first.
        return apiService.addEducationData(body, company1, department1, position1, workCity1, salary1, date1)
                .compose(RxSchedulers.<String>applySchedulers());

    }

    @Override
    public Observable<String> submitEducationRecord(String education, String header, String company, String department,
                                           String position, String workCity, String salary, String date) {

        MultipartBody.Part body = null;

        if (!TextUtils.isEmpty(header)) {
            File file = new File(header);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            body = MultipartBody.Part.createFormData("eduLogo", file.getName(), requestBody);
        }

        // education is the only field that submitEducationDetail does not send, and it comes right
        // after the logo part to match editEducationAuth's parameters.
        RequestBody education1 = RequestBody.create(MediaType.parse("multipart/form-data"), education);
        RequestBody company1 = RequestBody.create(MediaType.parse("multipart/form-data"), company);
        RequestBody department1 = RequestBody.create(MediaType.parse("multipart/form-data"), department);
        RequestBody position1 = RequestBody.create(MediaType.parse("multipart/form-data"), position);
        RequestBody workCity1 = RequestBody.create(MediaType.parse("multipart/form-data"), workCity);
        RequestBody salary1 = RequestBody.create(MediaType.parse("multipart/form-data"), salary);
        RequestBody date1 = RequestBody.create(MediaType.parse("multipart/form-data"), date);

        return apiService.editEducationAuth(body, education1, company1, department1, position1, workCity1, salary1, date1)
                .compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public Observable<EducationBo> submitEducation(EducationBo bo) {
        // Despite the method name, this sends the bo to getEducationAuth and emits the EducationBo
        // that request returns.
        return apiService.getEducationAuth(bo)
                .compose(RxSchedulers.<EducationBo>applySchedulers());
    }

    @Override
    public Observable<String> submitEducationUpdate(EducationBo bo) {
        // Despite the method name, this sends the bo to deleteEducationAuth and emits the String
        // result.
        return apiService.deleteEducationAuth(bo)
                .compose(RxSchedulers.<String>applySchedulers());
    }


}
