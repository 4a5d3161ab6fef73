/*
 * Supplies a VisitorContract presenter bound to a given view. Each provideModel call builds a new
 * VisitorPresenter around the same stored view.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.contract.VisitorContract;
import com.talvirio.liebang.feature.news.presenter.VisitorPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ModelModule {

    private final VisitorContract.View2 view;

    public ModelModule(VisitorContract.View2 view) {
        this.view = view;
    }

    @Provides
    public VisitorContract.Presenter provideModel() {
        return new VisitorPresenter(view);
    }
}
