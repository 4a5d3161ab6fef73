package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.presenter.FriendListPresenter;

/**
 * Gives FriendListPresenter its repository from FriendModelModule.
 */
@a.d_2(a = FriendModelModule.class)
public interface PayComponent {
  void inject(FriendListPresenter presenter);
}
