/*
 * Dagger component that uses HomeDataModule to fill the repository field of a HomePresenterImpl.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.presenter.HomePresenterImpl;

import dagger.Component;

@Component(modules = HomeDataModule.class)
public interface ContentComponent {

  void injectContent(HomePresenterImpl presenter);
}
