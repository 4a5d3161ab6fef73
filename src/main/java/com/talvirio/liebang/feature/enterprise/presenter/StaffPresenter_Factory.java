/*
 * Sets a StaffPresenter's repository field from a Provider, acting as a Dagger MembersInjector.
 * create wraps the provider, and each injectMembers call asks the provider for a value with get
 * and assigns it through injectStaffService.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import com.talvirio.liebang.feature.enterprise.contract.StaffContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffPresenter_Factory implements MembersInjector {
  private final Provider<StaffContract.StaffRepository> providerField;

  @Override
  public void injectMembers(Object instance) {
    // The raw-typed entry point casts to StaffPresenter, so any other instance type throws
    // ClassCastException.
    injectMembers((StaffPresenter) instance);
  }

  public StaffPresenter_Factory(Provider<StaffContract.StaffRepository> providerField) {
    this.providerField = providerField;
  }

  public static MembersInjector<StaffPresenter> create(
      Provider<StaffContract.StaffRepository> providerField) {
    return new StaffPresenter_Factory(providerField);
  }

  public void injectMembers(StaffPresenter instance) {
    injectStaffService(instance, providerField.get());
  }

  public static void injectStaffService(StaffPresenter instance,
      StaffContract.StaffRepository staffService) {
    instance.repository = staffService;
  }
}
