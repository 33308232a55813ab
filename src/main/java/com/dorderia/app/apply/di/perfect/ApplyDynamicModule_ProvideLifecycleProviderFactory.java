/*
 * Wraps ApplyDynamicModule.provideLifecycleProvider() as a Dagger Factory. get() goes through
 * provideInstance() to the static proxy, which returns the module's LifecycleProvider or throws a
 * NullPointerException with the message below when it is null.
 */
package com.dorderia.app.apply.di.perfect;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDynamicModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final ApplyDynamicModule module;

  public ApplyDynamicModule_ProvideLifecycleProviderFactory(ApplyDynamicModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ApplyDynamicModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * The static creation and proxy methods let a component either hold a factory or call the module
   * directly.
   */
  public static ApplyDynamicModule_ProvideLifecycleProviderFactory create(
      ApplyDynamicModule module) {
    return new ApplyDynamicModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(ApplyDynamicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
