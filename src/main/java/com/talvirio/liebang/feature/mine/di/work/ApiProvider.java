package com.talvirio.liebang.feature.mine.di.work;

import a.a.m;

import com.talvirio.liebang.feature.mine.contract.WorkContract;

/**
 * Hands out presenters from the ApiModule. The instance and static methods both call the module
 * each time, so no presenter is reused.
 */
public final class ApiProvider implements a.a.e<WorkContract.Presenter> {
  private final ApiModule apiModule;

  public ApiProvider(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public WorkContract.Presenter b() {
    return provideApiService();
  }

  public WorkContract.Presenter provideApiService() {
    return m.a(
        apiModule.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiProvider create(ApiModule apiModule) {
    return new ApiProvider(apiModule);
  }

  /**
   * EditWorkActivityInjector calls this once per injection.
   */
  public static WorkContract.Presenter provideApiServiceStatic(ApiModule apiModule) {
    return m.a(
        apiModule.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
