/*
 * Declares a Dagger component, built from ServiceModule, that fills the repository field of a
 * VisitorPresenter.
 */
package com.talvirio.liebang.feature.news.di;

import com.talvirio.liebang.feature.news.presenter.VisitorPresenter;

import dagger.Component;

@Component(modules = ServiceModule.class)
public interface DetailComponent {
    void inject(VisitorPresenter detailPresenter);
}
