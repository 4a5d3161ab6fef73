/*
 * Drives the privacy settings screen. loadPrivacy reads the settings and hands them to
 * view.showPrivacy, savePrivacy sends one edit, and refreshPrivacy calls getPrivacyMessage and
 * hides progress on success. Each call binds to the view lifecycle, gives its Disposable to
 * view.showLoading, and hides loading on next, error and completion. In onNext and onError the
 * view update runs before hideLoading. repository is filled by DaggerPrivacyViewComponent in the
 * constructor.
 */
package com.talvirio.liebang.feature.setting.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.PrivacyBo;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyModel;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract.PrivacyView;
import com.talvirio.liebang.feature.setting.preferences.DaggerPrivacyViewComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PrivacyPresenter implements PrivacyContract.PrivacyPresenter {
    @Inject
    PrivacyModel repository;
    /**
     * Target of every callback; it is stored before injection in the constructor.
     */
    private PrivacyView view;

    public PrivacyPresenter(PrivacyView view) {
        this.view = view;
        DaggerPrivacyViewComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void savePrivacy(String editType, String editValue, String blackUserUid) {
        EditPrivacyBo bo;
        if (TextUtils.isEmpty(blackUserUid)) {
            bo = new EditPrivacyBo(editType, editValue);
        } else {
            bo = new EditPrivacyBo();
            bo.setBlackUserUid(blackUserUid);
            bo.setEditType(editType);
        }
        repository.updatePrivacy(bo)
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(String bo) {
                    // A successful save shows progress rather than reloading, and the emitted
                    // String is not read.
                    view.showProgress();
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    @Override
    public void loadPrivacy() {
        repository.fetchPrivacy()
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<PrivacyBo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(PrivacyBo bo) {
                    // The emitted PrivacyBo goes straight to the view; a second emission would
                    // call showPrivacy again.
                    view.showPrivacy(bo);
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }

    @Override
    public void refreshPrivacy() {
        repository.getPrivacyMessage()
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                @Override
                public void onNext(String bo) {
                    // Success here hides progress, the reverse of savePrivacy's showProgress, and
                    // the emitted String is ignored.
                    view.hideProgress();
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });
    }
}
