package com.talvirio.liebang.feature.mine.di.work;

import a.a.m;

import com.talvirio.liebang.feature.mine.contract.WorkContract;

/**
 * Hands out the module's model. The instance method and the static one take the same path and call
 * the module every time.
 */
public final class ProfileProvider implements a.a.e<WorkContract.Model> {
  private final ProfileModule profileModule;

  public ProfileProvider(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  @Override
  public WorkContract.Model b() {
    return provideProfile();
  }

  public WorkContract.Model provideProfile() {
    return m.a(
        profileModule.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileProvider create(ProfileModule profileModule) {
    return new ProfileProvider(profileModule);
  }

  /**
   * Static form for callers that hold only a module. FragmentInjector uses it on every injection.
   */
  public static WorkContract.Model provideProfileStatic(ProfileModule profileModule) {
    return m.a(
        profileModule.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
