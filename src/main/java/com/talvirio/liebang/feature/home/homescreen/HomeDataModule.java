/*
 * Dagger module binding HomeModel to a HomeRemoteSource, creating a new one on each
 * provideHomeData call since the method is unscoped.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.contract.HomeContract.HomeModel;
import com.talvirio.liebang.feature.home.remote.HomeRemoteSource;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeDataModule {

  @Provides
  public HomeModel provideHomeData() {
    return new HomeRemoteSource();
  }
}
