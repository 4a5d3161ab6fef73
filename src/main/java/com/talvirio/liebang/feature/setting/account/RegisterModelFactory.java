/*
 * Wraps RegisterModule.provideRegisterModel behind Dagger's Factory interface and adds a null
 * check, so a null model throws NullPointerException instead of being passed on.
 */
package com.talvirio.liebang.feature.setting.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.setting.contract.RegisterContract.RegisterModel;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final RegisterModule module;

  public RegisterModelFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterModel get() {
    return provide();
  }

  /**
   * Instance path used through get(). The static provideRegisterModel below does the same for
   * callers that hold only a module, as DaggerNewPhoneComponent does.
   */
  public RegisterModel provide() {
    return Preconditions.checkNotNull(
        module.provideRegisterModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModelFactory create(RegisterModule module) {
    return new RegisterModelFactory(module);
  }

  public static RegisterModel provideRegisterModel(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRegisterModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
