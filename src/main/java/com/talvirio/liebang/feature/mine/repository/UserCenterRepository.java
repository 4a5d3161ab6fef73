/*
 * Handles profile data: it fetches the user center, card, user data and authentication state,
 * forwards like and relationship objects, and uploads edits to the visiting card. Only
 * updateUserInfo builds a request itself, turning an optional avatar path into a file part and
 * seven text fields into text parts before calling editVisitingCard. Every other method passes its
 * single argument, or none, to one UserService call. The service field is filled by the
 * constructor through a profile component built from ServiceHolder.
 */
package com.talvirio.liebang.feature.mine.repository;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.LikeUserBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.feature.mine.contract.UserCenterContract;
import com.talvirio.liebang.feature.mine.di3.DaggerProfileComponent;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

/**
 * Model for the profile screens. Every call forwards to UserService and applies
 * RxSchedulers.applySchedulers().
 */
public class UserCenterRepository implements UserCenterContract.Model {

    @Inject
    UserService service;

    @Inject
    public UserCenterRepository() {

        DaggerProfileComponent.builder().appComponent(ServiceHolder.getService())
                .build()
                .inject(this);
    }

    @Override
    public Observable<UserCenterBo> fetchUserCenter(UserInfoBo uid) {
        return service.getUserData(uid).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserCardBo> fetchUserCard() {
        return service.getUserVisitingCard().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Apart from userHead, every argument is wrapped unconditionally and must be non-null. An
     * empty string is still sent as an empty field rather than being left out. company and
     * position travel as the seventh and eighth parts.
     */
    @Override
    public Observable<String> updateUserInfo(String userHead, String name, String sex, String birthday, String hometown, String signature, String company, String position) {

        MultipartBody.Part userHeadPath = null;
        RequestBody namePath = null;
        RequestBody sexPath = null;
        RequestBody birthdayPath = null;
        RequestBody hometownPath = null;
        RequestBody signaturePath = null;
        RequestBody currComPath = null;
        RequestBody currJobPath = null;

        // With no avatar, userHeadPath stays null and is passed as such. Otherwise the part is
        // named after the file, so /sdcard/head.jpg becomes head.jpg in field userHead, and the
        // file is read only when the request body is written.
        if (!TextUtils.isEmpty(userHead)) {
            File headFile = new File(userHead);
            RequestBody imageBody = RequestBody.create(MediaType.parse("application/otcet-stream"), headFile);
            userHeadPath = MultipartBody.Part.createFormData("userHead", headFile.getName(), imageBody);
        }
        namePath = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        sexPath = RequestBody.create(MediaType.parse("multipart/form-data"), sex);
        birthdayPath = RequestBody.create(MediaType.parse("multipart/form-data"), birthday);
        hometownPath = RequestBody.create(MediaType.parse("multipart/form-data"), hometown);
        signaturePath = RequestBody.create(MediaType.parse("multipart/form-data"), signature);
        currComPath = RequestBody.create(MediaType.parse("multipart/form-data"), company);
        currJobPath = RequestBody.create(MediaType.parse("multipart/form-data"), position);

        // Positional order must match editVisitingCard: avatar first, then name, sex, birthday,
        // hometown, signature, company and position.
        return service.editVisitingCard(userHeadPath ,
                namePath ,
                sexPath,
                birthdayPath ,
                hometownPath,
                signaturePath ,
                currComPath ,
                currJobPath).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> likeUser(LikeUserBo likeUserBo) {
        return service.addUserLike(likeUserBo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Boolean> checkFollowed(UserInfoBo uid) {
        // Forwards uid to privateLetter, and the reply is typed as Boolean.
        return service.privateLetter(uid).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserDataBo> fetchUserData() {
        return service.getUserInfo().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> followRelation(RelationshipBo relationshipBo) {
        // Sends the RelationshipBo to deleteFriend.
        return service.deleteFriend(relationshipBo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> cancelRelation(RelationshipBo relationshipBo) {
        // Sends the RelationshipBo to addToBlackList.
        return service.addToBlackList(relationshipBo).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<AuthStateBo> fetchAuthState() {
        // Takes no argument and returns the reply of getAuthStates.
        return service.getAuthStates().compose(RxSchedulers.applySchedulers());
    }
}
