/*
 * Dagger factory for the lifecycle provider held by the module; get delegates through
 * provideInstance to the proxy, so every path returns the module's stored object.
 */
package com.dorderia.app.active.di.list;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveListModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final ActiveListModule module;

  public ActiveListModule_ProvideLifecycleProviderFactory(ActiveListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ActiveListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ActiveListModule_ProvideLifecycleProviderFactory create(ActiveListModule module) {
    return new ActiveListModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module was built with a null lifecycle,
   * so the error appears at injection rather than later when the view model binds its request.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ActiveListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
