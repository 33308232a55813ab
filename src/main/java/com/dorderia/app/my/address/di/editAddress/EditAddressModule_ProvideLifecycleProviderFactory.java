/*
 * Adapts EditAddressModule's lifecycle binding to Factory; get passes through provideInstance to
 * the static proxy, which the component also calls directly.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAddressModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final EditAddressModule module;

  public EditAddressModule_ProvideLifecycleProviderFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(EditAddressModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * Each factory stays bound to the one module instance given here.
   */
  public static EditAddressModule_ProvideLifecycleProviderFactory create(EditAddressModule module) {
    return new EditAddressModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(EditAddressModule instance) {
    // A module built with a null lifecycle makes this throw NullPointerException with this message
    // on the first injection.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
