/*
 * Dagger factory for AddAddressView. get() passes through provideInstance to
 * proxyProvideLoginView, which calls the module's provideLoginView and rejects null. It returns
 * the view object the module was constructed with.
 */
package com.dorderia.app.my.address.di.addAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideLoginViewFactory implements Factory<AddAddressView> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideLoginViewFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressView get() {
    // Delegates to the static path so that get() and the component's direct calls behave the same.
    return provideInstance(module);
  }

  public static AddAddressView provideInstance(AddAddressModule module) {
    return proxyProvideLoginView(module);
  }

  public static AddAddressModule_ProvideLoginViewFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideLoginViewFactory(module);
  }

  public static AddAddressView proxyProvideLoginView(AddAddressModule instance) {
    // Throws a NullPointerException with this message if the module was given a null view.
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
