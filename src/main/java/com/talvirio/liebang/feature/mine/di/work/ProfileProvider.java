/*
 * Factory that gets a WorkContract.Model from a ProfileModule and passes it through a not-null
 * check, which fails with the given message when the module returns null. get() goes through
 * provideProfile, and provideProfileStatic repeats the same call without a factory instance.
 */
package com.talvirio.liebang.feature.mine.di.work;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.mine.contract.WorkContract;
import dagger.internal.Factory;

public final class ProfileProvider implements Factory<WorkContract.Model> {
  private final ProfileModule profileModule;

  public ProfileProvider(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  @Override
  public WorkContract.Model get() {
    return provideProfile();
  }

  public WorkContract.Model provideProfile() {
    return Preconditions.checkNotNull(
        profileModule.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileProvider create(ProfileModule profileModule) {
    return new ProfileProvider(profileModule);
  }

  /**
   * FragmentInjector calls this static form, so each injection it performs builds a fresh
   * WorkRepository.
   */
  public static WorkContract.Model provideProfileStatic(ProfileModule profileModule) {
    return Preconditions.checkNotNull(
        profileModule.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
