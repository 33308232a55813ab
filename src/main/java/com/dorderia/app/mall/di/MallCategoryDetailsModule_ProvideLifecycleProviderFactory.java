/*
 * Factory that returns the module's LifecycleProvider. get delegates to provideInstance, which
 * delegates to the static proxy, the one place that calls the module and rejects a null result.
 * DaggerMallCategoryDetailsComponent calls that proxy directly instead of creating this factory.
 */
package com.dorderia.app.mall.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallCategoryDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MallCategoryDetailsModule module;

  public MallCategoryDetailsModule_ProvideLifecycleProviderFactory(
      MallCategoryDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    // Asks the module each call. The module returns its stored field, so results repeat.
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MallCategoryDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MallCategoryDetailsModule_ProvideLifecycleProviderFactory create(
      MallCategoryDetailsModule module) {
    return new MallCategoryDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MallCategoryDetailsModule instance) {
    // Throws NullPointerException with this message if the module was constructed with a null
    // lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
