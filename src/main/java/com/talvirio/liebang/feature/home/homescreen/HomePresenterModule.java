/*
 * Dagger module that holds a HomeView fixed at construction and wraps it in a new
 * HomePresenterImpl whenever a HomePresenter is requested.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.contract.HomeContract.HomePresenter;
import com.talvirio.liebang.feature.home.contract.HomeContract.HomeView;
import com.talvirio.liebang.feature.home.presenter.HomePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {
  /**
   * The view given to every presenter this module builds; it is not checked for null here.
   */
  private final HomeView api;

  public HomePresenterModule(HomeView api) {
    this.api = api;
  }

  @Provides
  public HomePresenter providePresenter() {
    return new HomePresenterImpl(api);
  }
}
