/*
 * A Dagger factory that reads the lifecycle held by a SelectAuthModule. get goes through
 * provideInstance to the static proxy, which is the only step that calls the module.
 * DaggerSelectAuthComponent calls that proxy directly.
 */
package com.dorderia.app.auth.di.select_auth;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAuthModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final SelectAuthModule module;

  public SelectAuthModule_ProvideLifecycleProviderFactory(SelectAuthModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SelectAuthModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SelectAuthModule_ProvideLifecycleProviderFactory create(SelectAuthModule module) {
    return new SelectAuthModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(SelectAuthModule instance) {
    // If the module was built with a null lifecycle, this throws a NullPointerException with the
    // message below when the value is first requested.
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
