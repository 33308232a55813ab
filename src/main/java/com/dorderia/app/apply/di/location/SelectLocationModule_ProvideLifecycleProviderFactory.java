/*
 * Wraps SelectLocationModule.provideLifecycleProvider() as a Dagger Factory. get() and
 * provideInstance() both lead to the static proxy, which calls the module and rejects null. The
 * static entry points let a component call the module without allocating a factory.
 */
package com.dorderia.app.apply.di.location;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLocationModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final SelectLocationModule module;

  public SelectLocationModule_ProvideLifecycleProviderFactory(SelectLocationModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SelectLocationModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SelectLocationModule_ProvideLifecycleProviderFactory create(
      SelectLocationModule module) {
    return new SelectLocationModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below instead of being
   * injected.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(SelectLocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
