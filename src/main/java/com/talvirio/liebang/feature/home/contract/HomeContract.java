/*
 * Model, view and presenter interfaces for the home screen: the model emits a HomeBo stream, the
 * presenter loads it, and the view shows it or an error string.
 */
package com.talvirio.liebang.feature.home.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.talvirio.liebang.entity.bo.HomeBo;

import io.reactivex.Observable;

public interface HomeContract {
    interface HomeModel {
        Observable<HomeBo> queryHome();
    }

    interface HomeView extends BaseView {
        void showError(String error);

        void showHome(HomeBo home);
    }

    interface HomePresenter extends Callback {
        void loadHome();
    }
}
