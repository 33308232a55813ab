/*
 * Dagger factory that returns the LifecycleProvider stored in a BlackLIstModule. get and
 * provideInstance both go through proxyProvideLifecycleProvider, which calls the module method and
 * rejects a null result. A module built with a null lifecycle therefore fails when the lifecycle
 * is first requested, not when the module is constructed.
 */
package com.dorderia.app.black.di.forget;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackLIstModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final BlackLIstModule module;

  public BlackLIstModule_ProvideLifecycleProviderFactory(BlackLIstModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(BlackLIstModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static BlackLIstModule_ProvideLifecycleProviderFactory create(BlackLIstModule module) {
    return new BlackLIstModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Dagger's Preconditions throws NullPointerException with this message if the module returns
   * null.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(BlackLIstModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
