/*
 * Exposes AddressListModule's view binding as a Factory; get, provideInstance and the static proxy
 * form one chain that ends in a single module call.
 */
package com.dorderia.app.my.address.di.addresslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideLoginViewFactory implements Factory<AddressListView> {
  private final AddressListModule module;

  public AddressListModule_ProvideLoginViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListView get() {
    return provideInstance(module);
  }

  public static AddressListView provideInstance(AddressListModule module) {
    return proxyProvideLoginView(module);
  }

  public static AddressListModule_ProvideLoginViewFactory create(AddressListModule module) {
    return new AddressListModule_ProvideLoginViewFactory(module);
  }

  public static AddressListView proxyProvideLoginView(AddressListModule instance) {
    // A null view passed to the module's constructor fails here with NullPointerException, not
    // later when the view model calls back.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
