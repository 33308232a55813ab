/*
 * Exposes the module's lifecycle accessor as a Factory. get and provideInstance both delegate to
 * proxyProvideLifecycleProvider, which calls the module and rejects a null result. The component
 * in this package calls the static proxy directly instead of going through an instance.
 */
package com.dorderia.app.active.di.detail;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final ActiveDetailsModule module;

  public ActiveDetailsModule_ProvideLifecycleProviderFactory(ActiveDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ActiveDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ActiveDetailsModule_ProvideLifecycleProviderFactory create(
      ActiveDetailsModule module) {
    return new ActiveDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * If the module holds a null lifecycle, the failure appears here as a NullPointerException with
   * this message, at injection time rather than at first use.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ActiveDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
