/*
 * Dagger factory for AddAddressModule's lifecycle binding. get() and provideInstance both end in
 * proxyProvideLifecycleProvider. That method calls the module and rejects a null result, so every
 * path returns the module's stored lifecycle or throws.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideLifecycleProviderFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    // No caching: each get() calls the module again, and the module returns its same stored field.
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(AddAddressModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static AddAddressModule_ProvideLifecycleProviderFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(AddAddressModule instance) {
    // A null lifecycle stored in the module surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
