/*
 * Wraps GoodsSearchModule.provideLifecycleProvider as a Factory. Both get and provideInstance end
 * in the static proxy, which the component also calls directly, so the null check on the module's
 * result lives in one place.
 */
package com.dorderia.app.search.di.goods;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsSearchModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final GoodsSearchModule module;

  public GoodsSearchModule_ProvideLifecycleProviderFactory(GoodsSearchModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(GoodsSearchModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static GoodsSearchModule_ProvideLifecycleProviderFactory create(
      GoodsSearchModule module) {
    return new GoodsSearchModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Throws a NullPointerException with this message when the module was built with a null
   * lifecycle, since the module constructor itself accepts null.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(GoodsSearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
