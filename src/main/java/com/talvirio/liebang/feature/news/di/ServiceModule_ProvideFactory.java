/*
 * Wraps ServiceModule.provideService as a Factory of VisitorContract repositories, and rejects a
 * null result with a NullPointerException. get() delegates to the module held by the instance,
 * while the static overload takes the module on each call.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.contract.VisitorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFactory implements Factory<VisitorContract.Repository> {
  private final ServiceModule serviceModule;

  public ServiceModule_ProvideFactory(ServiceModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  @Override
  public VisitorContract.Repository get() {
    return provideService();
  }


  public VisitorContract.Repository provideService() {
    return Preconditions.checkNotNull(serviceModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideFactory create(ServiceModule serviceModule) {
    return new ServiceModule_ProvideFactory(serviceModule);
  }

  /**
   * DetailComponentImpl calls this overload directly. Each call builds a new VisitorModel, which
   * runs its own injection inside its constructor.
   */
  public static VisitorContract.Repository provideService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
