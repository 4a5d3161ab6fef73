/*
 * Dagger component interface that uses UserInfoModule to inject a user-center presenter into
 * several user and settings screens. Each inject overload is chosen at compile time by the
 * declared type of its argument, so a screen held as a supertype matches none of them.
 */
package com.talvirio.liebang.feature.mine.di3;

import com.talvirio.liebang.feature.mine.view.CertificationSuccessActivity;
import com.talvirio.liebang.feature.mine.view.EditUserCardActivity;
import com.talvirio.liebang.feature.mine.view.MineFragment;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.AccountSecurityActivity;
import dagger.Component;

@Component(modules = UserInfoModule.class)
public interface UserInfoComponent {
  void inject(UserInfoActivity activity);

  void inject(EditUserCardActivity activity);

  void inject(MineFragment fragment);

  void inject(AccountSecurityActivity activity);

  void inject(CertificationSuccessActivity activity);
}
