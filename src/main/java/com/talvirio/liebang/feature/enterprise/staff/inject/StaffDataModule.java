/*
 * Dagger module that keeps one StaffDetailView from its constructor and, on each provideStaffData
 * call, builds a new StaffPresenter around it, returned as StaffListView.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffDetailView;
import com.talvirio.liebang.feature.enterprise.contract.StaffContract.StaffListView;
import com.talvirio.liebang.feature.enterprise.presenter.StaffPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StaffDataModule {
    /**
     * Not null-checked here; it is handed as is to each StaffPresenter built by this module.
     */
    private final StaffDetailView repository;

    public StaffDataModule(StaffDetailView repository) {
        this.repository = repository;
    }

    @Provides
    public StaffListView provideStaffData() {
        return new StaffPresenter(repository);
    }
}
