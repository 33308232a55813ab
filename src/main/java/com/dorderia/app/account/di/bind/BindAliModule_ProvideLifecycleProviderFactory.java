/*
 * Exposes BindAliModule's lifecycle provider as a Factory. get and provideInstance both route to
 * the static proxy, which rejects a null value.
 */
package com.dorderia.app.account.di.bind;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAliModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final BindAliModule module;

  public BindAliModule_ProvideLifecycleProviderFactory(BindAliModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(BindAliModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static BindAliModule_ProvideLifecycleProviderFactory create(BindAliModule module) {
    return new BindAliModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * Throws with the given message when the module was created with a null lifecycle, before any
   * request is bound to it.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(BindAliModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
