/*
 * Adapts one PerfectUserInfoModule to a Factory of LifecycleProvider. get calls provideInstance,
 * which calls the static proxy, and the proxy reads provideLifecycleProvider and throws
 * NullPointerException if it returns null. The proxy needs no factory instance, and
 * DaggerPerfectUserInfoComponent calls it directly; create is a shorthand for the constructor.
 */
package com.dorderia.app.login.di.perfect;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfectUserInfoModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final PerfectUserInfoModule module;

  public PerfectUserInfoModule_ProvideLifecycleProviderFactory(PerfectUserInfoModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(PerfectUserInfoModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static PerfectUserInfoModule_ProvideLifecycleProviderFactory create(
      PerfectUserInfoModule module) {
    return new PerfectUserInfoModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(PerfectUserInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
