/*
 * Builds work-experience requests for UserService. submitWorkDetail and submitWorkInfo follow one
 * pattern: an optional company logo path becomes a file part and the text fields become text
 * parts. submitWorkInfo also sends resumeId first and targets editOccupationAuth instead of
 * addOccupationData. submitWork and updateWork pass a WorkBo straight to getOccupationAuth and
 * deleteOccupationAuth.
 */
package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.di.work.AuthInjector;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

/**
 * Model for work-experience entries, forwarding each call to UserService with
 * RxSchedulers.applySchedulers() applied. The constructor injects service through AuthInjector, and
 * later injection overwrites it.
 */
public class WorkRepository implements WorkContract.Model {

    /**
     * Read by every method, and set during construction.
     */
    @Inject
    UserService service;

    @Inject
    public WorkRepository() {
        AuthInjector.builder().component(ServiceHolder.getService())
                .build()
                .injectProfile(this);
    }

    /**
     * Every text argument is wrapped unconditionally, so all but comLogo must be non-null.
     * startTime and endTime are sent exactly as given, with no format check and no check on their
     * order.
     */
    @Override
    public Observable<String> submitWorkDetail(
                                     String comLogo,
                                     String company,
                                     String workexptitle,
                                     String startTime,
                                     String endTime,
                                     String workExperience){

        MultipartBody.Part comLogoPath = null;
        RequestBody companyPath = null;
        RequestBody workexptitlePath = null;
        RequestBody startTimePath = null;
        RequestBody endTimePath = null;
        RequestBody workExperiencePath = null;

        // An empty comLogo means no logo part, and null is passed on. Otherwise the part is named
        // after the file's last path segment, so /sdcard/logo.png becomes logo.png under field
        // comLogo, and the file is read only when the body is written.
        if (!TextUtils.isEmpty(comLogo)) {
            File comLogoFile = new File(comLogo);
            RequestBody logoBody = RequestBody.create(MediaType.parse("application/otcet-stream"), comLogoFile);
            comLogoPath = MultipartBody.Part.createFormData("comLogo", comLogoFile.getName(), logoBody);
        }
        companyPath = RequestBody.create(MediaType.parse("multipart/form-data"), company);
        workexptitlePath = RequestBody.create(MediaType.parse("multipart/form-data"), workexptitle);
        startTimePath = RequestBody.create(MediaType.parse("multipart/form-data"), startTime);
        endTimePath = RequestBody.create(MediaType.parse("multipart/form-data"), endTime);
        workExperiencePath = RequestBody.create(MediaType.parse("multipart/form-data"), workExperience);

        // The arguments must follow addOccupationData's positional order.
        return service.addOccupationData(comLogoPath,
                companyPath,
                workexptitlePath,
                startTimePath,
                endTimePath,
                workExperiencePath).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Does the same conversion as submitWorkDetail, plus resumeId. resumeId is wrapped without an
     * empty check, so it must be non-null.
     */
    @Override
    public Observable<String> submitWorkInfo(
                                   String resumeId,
                                   String comLogo,
                                   String company,
                                   String workexptitle,
                                   String startTime,
                                   String endTime,
                                   String workExperience) {

        MultipartBody.Part comLogoPath = null;
        RequestBody idPath = null;
        RequestBody companyPath = null;
        RequestBody workexptitlePath = null;
        RequestBody startTimePath = null;
        RequestBody endTimePath = null;
        RequestBody workExperiencePath = null;

        // Handles the logo exactly as submitWorkDetail does: an empty path sends null for the logo
        // part.
        if (!TextUtils.isEmpty(comLogo)) {
            File comLogoFile = new File(comLogo);
            RequestBody logoBody = RequestBody.create(MediaType.parse("application/otcet-stream"), comLogoFile);
            comLogoPath = MultipartBody.Part.createFormData("comLogo", comLogoFile.getName(), logoBody);
        }
        idPath = RequestBody.create(MediaType.parse("multipart/form-data"), resumeId);
        companyPath = RequestBody.create(MediaType.parse("multipart/form-data"), company);
        workexptitlePath = RequestBody.create(MediaType.parse("multipart/form-data"), workexptitle);
        startTimePath = RequestBody.create(MediaType.parse("multipart/form-data"), startTime);
        endTimePath = RequestBody.create(MediaType.parse("multipart/form-data"), endTime);
        workExperiencePath = RequestBody.create(MediaType.parse("multipart/form-data"), workExperience);

        // idPath comes before the logo part, matching editOccupationAuth's positional order rather
        // than this method's parameter order.
        return service.editOccupationAuth(idPath,
                comLogoPath,
                companyPath,
                workexptitlePath,
                startTimePath,
                endTimePath,
                workExperiencePath).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<WorkBo> submitWork(WorkBo bo) {
        // Returns the WorkBo reply from getOccupationAuth for the given bo.
        return service.getOccupationAuth(bo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> updateWork(WorkBo bo) {
        // Sends bo to deleteOccupationAuth and returns the String reply.
        return service.deleteOccupationAuth(bo).compose(RxSchedulers.applySchedulers());
    }
}
