/*
 * Supplies the module's LifecycleProvider either as a Factory object or through static helpers.
 * Every path ends in proxyProvideLifecycleProvider, which turns a null return into a
 * NullPointerException.
 */
package com.dorderia.app.luck.di.h5;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckH5Module_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final LuckH5Module module;

  public LuckH5Module_ProvideLifecycleProviderFactory(LuckH5Module module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(LuckH5Module module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static LuckH5Module_ProvideLifecycleProviderFactory create(LuckH5Module module) {
    return new LuckH5Module_ProvideLifecycleProviderFactory(module);
  }

  /**
   * DaggerLuckH5Component calls this static form directly, without creating a factory object.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(LuckH5Module instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
