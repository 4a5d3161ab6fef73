package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.presenter.WorkPresenter;

/**
 * Built by FragmentInjector.Builder, which creates a ProfileModule itself if none is set.
 */
@a.d_2(a = ProfileModule.class)
public interface FragmentMembersInjector {

  void injectFragment(WorkPresenter fragment);
}
