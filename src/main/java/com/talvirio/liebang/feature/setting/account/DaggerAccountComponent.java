/*
 * Implements AccountComponent: a builder collects a RegisterPresenterModule, build() checks that
 * it was set, and each inject call asks that module for a new register presenter and hands it to
 * the screen's injector helper. The component keeps only the module, so every screen injected
 * through one component instance gets its own presenter object, and all of these presenters wrap
 * the same view held by the module. Nothing is cached between calls, so injecting the same
 * activity twice creates a second presenter.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.view.AuthNewPhoneActivity;
import com.talvirio.liebang.feature.setting.view.AuthNewPhoneActivityInjector;
import com.talvirio.liebang.feature.setting.view.BindPhoneActivity;
import com.talvirio.liebang.feature.setting.view.BindPhoneActivityInjector;
import com.talvirio.liebang.feature.setting.view.EditPhoneActivity;
import com.talvirio.liebang.feature.setting.view.EditPhoneActivityInjector;
import com.talvirio.liebang.feature.setting.view.EditPwdActivity;
import com.talvirio.liebang.feature.setting.view.EditPwdActivityInjector;

public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Set once in initialize and never null afterwards, because build() refuses to construct the
   * component without it.
   */
  private RegisterPresenterModule module;

  private DaggerAccountComponent(AccountComponentBuilder builder) {
    initialize(builder);
  }

  public static AccountComponentBuilder builder() {
    return new AccountComponentBuilder();
  }

  /**
   * Copies the module reference out of the builder, so calling registerPresenterModule on that
   * builder again affects only components built later.
   */
  private void initialize(final AccountComponentBuilder builder) {

    this.module = builder.module;
  }

  @Override
  public void inject(EditPwdActivity activity) {
    injectEditPwdActivity(activity);
  }

  @Override
  public void inject(EditPhoneActivity activity) {
    injectEditPhoneActivity(activity);
  }

  @Override
  public void inject(AuthNewPhoneActivity activity) {
    injectAuthNewPhoneActivity(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  private EditPwdActivity injectEditPwdActivity(EditPwdActivity instance) {
    // RegisterPresenterFactory.providePresenter calls module.providePresenter() and throws
    // NullPointerException if that returns null, so the screen never receives a null presenter.
    EditPwdActivityInjector.injectProvider(instance, RegisterPresenterFactory.providePresenter(module));
    return instance;
  }

  private EditPhoneActivity injectEditPhoneActivity(EditPhoneActivity instance) {
    EditPhoneActivityInjector.injectProvider(instance, RegisterPresenterFactory.providePresenter(module));
    return instance;
  }

  private AuthNewPhoneActivity injectAuthNewPhoneActivity(AuthNewPhoneActivity instance) {
    AuthNewPhoneActivityInjector.injectProvider(instance, RegisterPresenterFactory.providePresenter(module));
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BindPhoneActivityInjector.injectProvider(instance, RegisterPresenterFactory.providePresenter(module));
    return instance;
  }

  public static final class AccountComponentBuilder {
    private RegisterPresenterModule module;

    private AccountComponentBuilder() {}

    /**
     * There is no default module because RegisterPresenterModule needs a view. Build fails here
     * with IllegalStateException if registerPresenterModule was skipped.
     */
    public AccountComponent build() {
      if (module == null) {
        throw new IllegalStateException(RegisterPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(this);
    }

    public AccountComponentBuilder registerPresenterModule(RegisterPresenterModule module) {
      // A null argument throws NullPointerException here, so a missing module is caught either at
      // this call or by build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
