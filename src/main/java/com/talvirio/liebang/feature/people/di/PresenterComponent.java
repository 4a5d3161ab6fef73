/*
 * Declares the component that fills a PeoplePresenter's repository, using RepositoryModule as its
 * source.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.presenter.PeoplePresenter;

import dagger.Component;

@Component(modules = {RepositoryModule.class})
public interface PresenterComponent {
    void inject(PeoplePresenter presenter);
}
