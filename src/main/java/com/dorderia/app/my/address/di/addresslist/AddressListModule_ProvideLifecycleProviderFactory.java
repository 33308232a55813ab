/*
 * Exposes AddressListModule's lifecycle provider binding as a Factory. get delegates to
 * provideInstance, which delegates to the static proxy, so each path makes exactly one call to the
 * module.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final AddressListModule module;

  public AddressListModule_ProvideLifecycleProviderFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(AddressListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * Each factory stays bound to the one module instance given here.
   */
  public static AddressListModule_ProvideLifecycleProviderFactory create(AddressListModule module) {
    return new AddressListModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(AddressListModule instance) {
    // Throws NullPointerException with this message if the module was built with a null lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
