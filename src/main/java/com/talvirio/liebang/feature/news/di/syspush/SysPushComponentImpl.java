/*
 * Dagger component implementation that supplies SysPushFragment with a MessageContract.Presenter.
 * The Builder must receive a SysPushPresenterModule before build(). inject then obtains a
 * presenter through SysPushPresenterFactory and sets it via SysPushFragmentMembersInjector.
 */
package com.talvirio.liebang.feature.news.di.syspush;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.view.SysPushFragment;
import com.talvirio.liebang.feature.news.view.SysPushFragmentMembersInjector;

public final class SysPushComponentImpl implements SysPushComponent {
  private SysPushPresenterModule presenterModule;

  private SysPushComponentImpl(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void init(final Builder builder) {

    this.presenterModule = builder.presenterModule;
  }

  @Override
  public void inject(SysPushFragment sysPushFragment) {
    injectFragment(sysPushFragment);
  }

  private SysPushFragment injectFragment(SysPushFragment instance) {
    // The module creates a new MessagePresenter on each call, so repeated injection yields
    // distinct presenters sharing the module's view.
    SysPushFragmentMembersInjector.injectPresenter(instance, SysPushPresenterFactory.providePresenter(presenterModule));
    return instance;
  }

  public static final class Builder {
    private SysPushPresenterModule presenterModule;

    private Builder() {}

    public SysPushComponent build() {
      // The module needs a view and has no default, so build throws IllegalStateException if
      // presenterModule(...) was not called; a null argument there throws NullPointerException.
      if (presenterModule == null) {
        throw new IllegalStateException(SysPushPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new SysPushComponentImpl(this);
    }

    public Builder presenterModule(SysPushPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
