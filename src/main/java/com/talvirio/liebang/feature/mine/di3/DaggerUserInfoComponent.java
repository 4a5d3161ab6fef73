/*
 * Implements UserInfoComponent, injecting a user-center presenter into five screen types from the
 * mine and setting packages. Each public inject delegates to a private method. That method asks
 * UserInfoModule for a new UserCenterPresenter and passes it to that screen's injector class. All
 * screens share the one module, and so the one view given to its constructor. Every presenter made
 * here is therefore bound to that same view. The builder requires the module before build().
 */
package com.talvirio.liebang.feature.mine.di3;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivityInjector;
import com.talvirio.liebang.feature.mine.view.EditUserCardActivity;
import com.talvirio.liebang.feature.mine.view.EditUserCardActivityInjector;
import com.talvirio.liebang.feature.mine.view.MineFragment;
import com.talvirio.liebang.feature.mine.view.MineFragmentInjector;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.mine.view.UserInfoActivityInjector;
import com.talvirio.liebang.feature.setting.view.AccountSecurityActivity;
import com.talvirio.liebang.feature.setting.view.AccountSecurityActivityInjector;

@SuppressWarnings("unchecked")
public final class DaggerUserInfoComponent implements UserInfoComponent {
  /**
   * Copied from the builder once and read by all five private inject methods; it is never
   * reassigned after construction.
   */
  private UserInfoModule userInfoModule;

  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.userInfoModule = builder.userInfoModule;
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(EditUserCardActivity activity) {
    injectEditUserCardActivity(activity);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  @Override
  public void inject(CertificationSuccessActivity activity) {
    injectCertificationSuccessActivity(activity);
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    // Every inject calls the module again, so each injection receives its own new presenter, even
    // when the same activity is injected twice.
    UserInfoActivityInjector.injectPresenter(
        userInfoActivity, UserInfoProvidesFactory.proxyProvideUserInfo(userInfoModule));
    return userInfoActivity;
  }

  private EditUserCardActivity injectEditUserCardActivity(
      EditUserCardActivity editUserCardActivity) {
    EditUserCardActivityInjector.injectPresenter(
        editUserCardActivity, UserInfoProvidesFactory.proxyProvideUserInfo(userInfoModule));
    return editUserCardActivity;
  }

  private MineFragment injectMineFragment(MineFragment mineFragment) {
    MineFragmentInjector.injectPresenter(
        mineFragment, UserInfoProvidesFactory.proxyProvideUserInfo(userInfoModule));
    return mineFragment;
  }

  private AccountSecurityActivity injectAccountSecurityActivity(
      AccountSecurityActivity accountSecurityActivity) {
    AccountSecurityActivityInjector.injectPresenter(
        accountSecurityActivity, UserInfoProvidesFactory.proxyProvideUserInfo(userInfoModule));
    return accountSecurityActivity;
  }

  private CertificationSuccessActivity injectCertificationSuccessActivity(
      CertificationSuccessActivity certificationSuccessActivity) {
    CertificationSuccessActivityInjector.injectPresenter(
        certificationSuccessActivity, UserInfoProvidesFactory.proxyProvideUserInfo(userInfoModule));
    return certificationSuccessActivity;
  }

  /**
   * Holds the module until build(). The component copies the reference, so later calls on this
   * builder do not change a component that has already been built.
   */
  public static final class Builder {
    private UserInfoModule userInfoModule;

    private Builder() {}

    public UserInfoComponent build() {
      // UserInfoModule requires a view in its constructor, so there is no default to fall back on,
      // and a missing module throws IllegalStateException.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // Passing null throws at once, so the check in build() only fires when this method was never
      // called.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }
  }
}
