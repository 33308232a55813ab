/*
 * Sets the edit-address activity's view-model field. injectMembers pulls one EditAddressViewModel
 * from the stored provider and hands it to the static setter. The setter can also be called on its
 * own with a ready instance. The provider field is named addaddressViewModelProvider here even
 * though it yields the edit type.
 */
package com.dorderia.app.my.address;

import com.dorderia.app.my.address.di.editAddress.EditAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressViewModel> addaddressViewModelProvider;

  public EditAddressActivity_MembersInjector(
      Provider<EditAddressViewModel> addaddressViewModelProvider) {
    this.addaddressViewModelProvider = addaddressViewModelProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressViewModel> addaddressViewModelProvider) {
    return new EditAddressActivity_MembersInjector(addaddressViewModelProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // One get() per call; a provider that creates instances gives each injection a new view model.
    injectAddaddressViewModel(instance, addaddressViewModelProvider.get());
  }

  public static void injectAddaddressViewModel(EditAddressActivity instance,
      EditAddressViewModel addaddressViewModel) {
    // Writes the activity field named addaddressViewModel, which therefore needs package-level or
    // wider access.
    instance.addaddressViewModel = addaddressViewModel;
  }
}
