/*
 * Serves the privacy contract from a UserService that the constructor injects through a
 * DaggerSettingsComponent built from ServiceHolder.getService(). Each method wraps one service
 * call with RxSchedulers.applySchedulers(). fetchPrivacy reads through getUserPrivacy,
 * updatePrivacy sends an EditPrivacyBo through editPrivacy, and getPrivacyMessage calls signOut
 * and emits its String result.
 */
package com.talvirio.liebang.feature.setting.model;

import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.PrivacyBo;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyModel;
import com.talvirio.liebang.feature.setting.preferences.DaggerSettingsComponent;
import com.talvirio.liebang.framework.api.ServiceHolder;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PrivacyRepo implements PrivacyModel {
    /**
     * The constructor's injection must set this before any method runs, because each method
     * dereferences it.
     */
    @Inject
    UserService api;

    @Inject
    public PrivacyRepo() {
        DaggerSettingsComponent.builder().setAppComponent(ServiceHolder.getService()).build().inject(this);
    }

    @Override
    public Observable<PrivacyBo> fetchPrivacy() {
        return api.getUserPrivacy()
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> updatePrivacy(EditPrivacyBo request) {
        return api.editPrivacy(request)
            .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<String> getPrivacyMessage() {
        return api.signOut()
            .compose(RxSchedulers.applySchedulers());
    }
}
