/*
 * Exposes LuckModule's lifecycle provider either as a Factory instance or through static helpers.
 * The get, provideInstance and proxyProvideLifecycleProvider paths all end in the same module
 * call.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final LuckModule module;

  public LuckModule_ProvideLifecycleProviderFactory(LuckModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(LuckModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static LuckModule_ProvideLifecycleProviderFactory create(
      LuckModule module) {
    return new LuckModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below. A
   * LuckModule built with a null lifecycle therefore fails during each inject in
   * DaggerLuckComponent.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(LuckModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
