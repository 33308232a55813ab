/*
 * Exposes the module's lifecycle provider as a Dagger Factory: get passes through provideInstance
 * to proxyProvideLifecycleProvider, and the static methods let callers skip the factory object.
 */
package com.dorderia.app.order.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final GoodsOrderDetailsModule module;

  public GoodsOrderDetailsModule_ProvideLifecycleProviderFactory(GoodsOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GoodsOrderDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GoodsOrderDetailsModule_ProvideLifecycleProviderFactory create(
      GoodsOrderDetailsModule module) {
    return new GoodsOrderDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(GoodsOrderDetailsModule instance) {
    // If the module holds a null lifecycle provider, this throws NullPointerException with the
    // message, so a null never reaches the view model.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
