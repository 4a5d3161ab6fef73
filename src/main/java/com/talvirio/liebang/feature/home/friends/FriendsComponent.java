/*
 * Dagger component built from FriendsPresenterModule that supplies a user-search presenter to
 * FriendsFragment and to SearchExpertActivity through separate inject methods.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.view.FriendsFragment;
import com.talvirio.liebang.feature.home.view.SearchExpertActivity;

import dagger.Component;

@Component(modules = FriendsPresenterModule.class)
public interface FriendsComponent {

  void injectFriends(FriendsFragment fragment);
  void injectSearch(SearchExpertActivity activity);
}
