/*
 * Binds the repository contract to PeopleRepository and constructs a new instance on every
 * request; that constructor injects its own UserService.
 */
package com.talvirio.liebang.feature.people.di;

import com.talvirio.liebang.feature.people.contract.PeopleContract;
import com.talvirio.liebang.feature.people.data.PeopleRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule {

    @Provides
    public PeopleContract.Repository provideRepository() {
        return new PeopleRepository();
    }
}
