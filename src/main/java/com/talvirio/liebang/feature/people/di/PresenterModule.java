/*
 * Supplies the people screen's presenter, passing the view given at construction into each new
 * PeoplePresenter.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.contract.PeopleContract;
import com.talvirio.liebang.feature.people.presenter.PeoplePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {


    private final PeopleContract.View2 view;

    public PresenterModule(PeopleContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PeopleContract.Presenter providePresenter() {
        // Returns a fresh presenter on every call, and nothing is cached.
        return new PeoplePresenter(view);
    }

}
