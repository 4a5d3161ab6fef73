/*
 * Defines the three roles of the privacy settings screen: a view that shows progress, settings or
 * an error, a presenter that loads, refreshes and saves, and a model that returns RxJava
 * Observables.
 */
package com.talvirio.liebang.feature.setting.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.PrivacyBo;

import io.reactivex.Observable;

public interface PrivacyContract {

    interface PrivacyView extends BaseView {

        void showProgress();

        void showPrivacy(PrivacyBo bo);

        void showError(String msg);

        void hideProgress();

    }

    interface PrivacyPresenter extends Callback {

        /**
         * Takes the three privacy types as separate strings, while the model's updatePrivacy takes
         * one EditPrivacyBo.
         */
        void savePrivacy(String msgPrivacyType, String friendPrivacyType, String dataPrivacyType);

        void loadPrivacy();

        void refreshPrivacy();
    }

    interface PrivacyModel {

        Observable<PrivacyBo> fetchPrivacy();

        Observable<String> updatePrivacy(EditPrivacyBo bo);

        Observable<String> getPrivacyMessage();
    }

}
