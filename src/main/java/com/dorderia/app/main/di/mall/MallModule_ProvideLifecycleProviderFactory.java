/*
 * Supplies the LifecycleProvider stored in a MallModule through two paths: a Factory instance
 * whose get() serves provider graphs, and a static proxy that DaggerMallComponent calls directly.
 * Both paths end in proxyProvideLifecycleProvider.
 */
package com.dorderia.app.main.di.mall;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MallModule module;

  public MallModule_ProvideLifecycleProviderFactory(MallModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MallModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MallModule_ProvideLifecycleProviderFactory create(MallModule module) {
    return new MallModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MallModule instance) {
    // A module built with a null lifecycle passes construction but fails here, at injection time,
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
