package com.talvirio.liebang.feature.mine.di3;

import com.talvirio.liebang.feature.mine.presenter.UserCenterPresenter;

/**
 * UserCardModule has a no-argument default, so the builder can supply it itself.
 */
@a.d_2(a = UserCardModule.class)
public interface UserCardComponent {
  void inject(UserCenterPresenter userCenterPresenter);
}
