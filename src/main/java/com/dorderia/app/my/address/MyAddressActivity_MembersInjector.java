/*
 * Injects the address-list view model into the address list activity. injectMembers asks the
 * provider for one AddressListViewModel per call and passes it to the static setter. The setter
 * writes mAddressListViewModel on the activity and is also usable directly when the caller already
 * holds an instance.
 */
package com.dorderia.app.my.address;

import com.dorderia.app.my.address.di.addresslist.AddressListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<AddressListViewModel> mAddressListViewModelProvider;

  public MyAddressActivity_MembersInjector(
      Provider<AddressListViewModel> mAddressListViewModelProvider) {
    this.mAddressListViewModelProvider = mAddressListViewModelProvider;
  }

  public static MembersInjector<MyAddressActivity> create(
      Provider<AddressListViewModel> mAddressListViewModelProvider) {
    return new MyAddressActivity_MembersInjector(mAddressListViewModelProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    // The provider is queried on every call, so its scoping decides instance sharing.
    injectMAddressListViewModel(instance, mAddressListViewModelProvider.get());
  }

  public static void injectMAddressListViewModel(MyAddressActivity instance,
      AddressListViewModel mAddressListViewModel) {
    // Needs mAddressListViewModel to be non-private and in the same package as this class.
    instance.mAddressListViewModel = mAddressListViewModel;
  }
}
