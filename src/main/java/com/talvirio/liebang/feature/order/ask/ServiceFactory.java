/*
 * Adapts ServiceModule.provideService to Dagger's Factory interface, as a bound instance or
 * through the static provideService that AskComponentImpl calls for each activity injection.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.order.contract.QuestionContract;

public final class ServiceFactory implements Factory<QuestionContract.OrderPresenter> {
  private final ServiceModule module;

  public ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.OrderPresenter get() {
    // A new QuestionPresenter comes back on every get, and a null from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(ServiceModule module) {
    return new ServiceFactory(module);
  }

  /** Proxies {@link ServiceModule#provideService()}. */
  public static QuestionContract.OrderPresenter provideService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
