/*
 * Declares the component that fills a LoginPresenter's service field from LoginModule.
 */
package com.talvirio.liebang.feature.login.di.component;

import com.talvirio.liebang.feature.login.presenter.LoginPresenter;
import dagger.Component;

@Component(modules = {LoginModule.class})
public interface PresenterComponent {

    void injectLoginPresenter(LoginPresenter presenter);

}
