/*
 * Dagger component, backed by ProfileModule, that injects the model into a WorkPresenter through
 * injectFragment.
 */
package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.presenter.WorkPresenter;
import dagger.Component;

@Component(modules = ProfileModule.class)
public interface FragmentMembersInjector {

  void injectFragment(WorkPresenter fragment);
}
