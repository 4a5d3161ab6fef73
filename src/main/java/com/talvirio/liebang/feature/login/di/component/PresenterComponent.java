package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.presenter.LoginPresenter;

/**
 * Fills LoginPresenter.service; LoginPresenter calls this from its own constructor.
 */
@a.d_2(a = {LoginModule.class})
public interface PresenterComponent {

    void injectLoginPresenter(LoginPresenter presenter);

}
