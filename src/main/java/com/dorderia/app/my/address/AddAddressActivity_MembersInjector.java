/*
 * Fills the add-address activity's view-model field through Dagger. injectMembers takes one value
 * from the held provider and passes it to the static setter. The generated component can skip the
 * provider and call that setter directly with a view model it built itself.
 */
package com.dorderia.app.my.address;

import com.dorderia.app.my.address.di.addAddress.AddAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressViewModel> addaddressViewModelProvider;

  public AddAddressActivity_MembersInjector(
      Provider<AddAddressViewModel> addaddressViewModelProvider) {
    this.addaddressViewModelProvider = addaddressViewModelProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressViewModel> addaddressViewModelProvider) {
    return new AddAddressActivity_MembersInjector(addaddressViewModelProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // get() runs on each injection, so whether repeated injections share an instance depends on
    // the provider given at construction.
    injectAddaddressViewModel(instance, addaddressViewModelProvider.get());
  }

  public static void injectAddaddressViewModel(AddAddressActivity instance,
      AddAddressViewModel addaddressViewModel) {
    // A direct field write, so the activity's field must not be private and must sit in this
    // package.
    instance.addaddressViewModel = addaddressViewModel;
  }
}
