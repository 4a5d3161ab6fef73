/*
 * Factory that gets a WorkContract.Presenter from an ApiModule and passes the result through a
 * not-null check, which fails with the given message if the module returns null. The instance path
 * runs get() through provideApiService, and provideApiServiceStatic repeats the same call without
 * a factory object.
 */
package com.talvirio.liebang.feature.mine.di.work;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.WorkContract;
import dagger.internal.Factory;

public final class ApiProvider implements Factory<WorkContract.Presenter> {
  private final ApiModule apiModule;

  public ApiProvider(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public WorkContract.Presenter get() {
    return provideApiService();
  }

  public WorkContract.Presenter provideApiService() {
    return Preconditions.checkNotNull(
        apiModule.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiProvider create(ApiModule apiModule) {
    return new ApiProvider(apiModule);
  }

  /**
   * EditWorkActivityInjector uses this static form, so it never creates an ApiProvider.
   */
  public static WorkContract.Presenter provideApiServiceStatic(ApiModule apiModule) {
    return Preconditions.checkNotNull(
        apiModule.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
