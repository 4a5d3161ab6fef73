/*
 * Dagger module that holds a UserSearchView fixed at construction and wraps it in a new
 * SearchPresenter whenever a UserSearchPresenter is requested.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.contract.UserSearchContract.UserSearchPresenter;
import com.talvirio.liebang.feature.home.contract.UserSearchContract.UserSearchView;
import com.talvirio.liebang.feature.home.presenter.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendsPresenterModule {
  /**
   * The view handed to every presenter this module builds; it is not checked for null here.
   */
  private final UserSearchView api;

  public FriendsPresenterModule(UserSearchView api) {
    this.api = api;
  }

  @Provides
  public UserSearchPresenter providePresenter() {
    return new SearchPresenter(api);
  }
}
