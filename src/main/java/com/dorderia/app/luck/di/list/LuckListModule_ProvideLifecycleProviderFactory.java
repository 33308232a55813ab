/*
 * Supplies the list module's LifecycleProvider, either through a Factory object or through static
 * helpers. Every path ends in proxyProvideLifecycleProvider, which rejects a null return.
 */
package com.dorderia.app.luck.di.list;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckListModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final LuckListModule module;

  public LuckListModule_ProvideLifecycleProviderFactory(LuckListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(LuckListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static LuckListModule_ProvideLifecycleProviderFactory create(LuckListModule module) {
    return new LuckListModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(LuckListModule instance) {
    // A module built with a null lifecycle fails here with NullPointerException when a view model
    // is requested, not when the module is constructed.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
