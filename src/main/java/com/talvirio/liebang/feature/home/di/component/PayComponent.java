/*
 * Declares injection of FriendListPresenter's model, which is taken from FriendModelModule.
 */
package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.presenter.FriendListPresenter;
import dagger.Component;

@Component(modules = FriendModelModule.class)
public interface PayComponent {
  void inject(FriendListPresenter presenter);
}
