/*
 * Wraps one LoginModule as a Factory of its LifecycleProvider: get and provideInstance both end in
 * the static proxy, which calls provideLifecycleProvider and throws NullPointerException on a null
 * result. A module built with a null lifecycle therefore fails on first lookup, not at
 * construction.
 */
package com.dorderia.app.login.di.login;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final LoginModule module;

  public LoginModule_ProvideLifecycleProviderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(LoginModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static LoginModule_ProvideLifecycleProviderFactory create(LoginModule module) {
    return new LoginModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
