/*
 * Supplies AccountPresenter with its register model. The builder falls back to a new
 * RegisterModule when none is set, so create() needs no arguments, and each inject call makes a
 * new AccountRepo through RegisterModelFactory and passes it to the presenter's members injector.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.presenter.AccountPresenter;
import com.talvirio.liebang.feature.setting.presenter.AccountPresenterMembersInjector;

public final class DaggerNewPhoneComponent implements NewPhoneComponent {
  private RegisterModule module;

  private DaggerNewPhoneComponent(NewPhoneComponentBuilder builder) {
    initialize(builder);
  }

  public static NewPhoneComponentBuilder builder() {
    return new NewPhoneComponentBuilder();
  }

  public static NewPhoneComponent create() {
    return builder().build();
  }

  private void initialize(final NewPhoneComponentBuilder builder) {

    this.module = builder.module;
  }

  @Override
  public void inject(AccountPresenter presenter) {
    injectNewPhonePresenter(presenter);
  }

  private AccountPresenter injectNewPhonePresenter(AccountPresenter instance) {
    // Each call yields a separate AccountRepo, since RegisterModule.provideRegisterModel
    // constructs one every time, so presenters injected by the same component do not share a
    // repository.
    AccountPresenterMembersInjector.injectRepository(instance, RegisterModelFactory.provideRegisterModel(module));
    return instance;
  }

  public static final class NewPhoneComponentBuilder {
    private RegisterModule module;

    private NewPhoneComponentBuilder() {}

    public NewPhoneComponent build() {
      if (module == null) {
        this.module = new RegisterModule();
      }
      return new DaggerNewPhoneComponent(this);
    }

    public NewPhoneComponentBuilder setModule(RegisterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
