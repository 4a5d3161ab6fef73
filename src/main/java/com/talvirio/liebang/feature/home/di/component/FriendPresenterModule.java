/*
 * Holds the view a friend presenter reports to and builds a new FriendListPresenter around it on
 * each provide call. All presenters from one module therefore share that view.
 */
package com.talvirio.liebang.feature.home.di.component;

import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.presenter.FriendListPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class FriendPresenterModule {
    private final FriendContract.FriendView view;

    public FriendPresenterModule(FriendContract.FriendView view) {
        this.view = view;
    }

    @Provides
    public FriendContract.FriendPresenter providePresenter() {
        return new FriendListPresenter(view);
    }
}
