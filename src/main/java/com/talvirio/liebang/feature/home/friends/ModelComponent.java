/*
 * Dagger component that uses FriendsDataModule to fill the repository field of a SearchPresenter.
 */
package com.talvirio.liebang.feature.home.friends;

import com.talvirio.liebang.feature.home.presenter.SearchPresenter;

import dagger.Component;

@Component(modules = FriendsDataModule.class)
public interface ModelComponent {

  void injectModel(SearchPresenter presenter);
}
