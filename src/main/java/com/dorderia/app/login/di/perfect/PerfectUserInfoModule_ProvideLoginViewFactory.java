/*
 * Adapts one PerfectUserInfoModule to a Factory of PerfectUserInfoView. The chain get,
 * provideInstance, proxyProvideLoginView ends in the module's provideLoginView, where a null view
 * is rejected with NullPointerException. Each lookup therefore either returns the module's stored
 * view or fails, and DaggerPerfectUserInfoComponent uses the proxy alone.
 */
package com.dorderia.app.login.di.perfect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfectUserInfoModule_ProvideLoginViewFactory implements Factory<PerfectUserInfoView> {
  private final PerfectUserInfoModule module;

  public PerfectUserInfoModule_ProvideLoginViewFactory(PerfectUserInfoModule module) {
    this.module = module;
  }

  @Override
  public PerfectUserInfoView get() {
    return provideInstance(module);
  }

  public static PerfectUserInfoView provideInstance(PerfectUserInfoModule module) {
    return proxyProvideLoginView(module);
  }

  public static PerfectUserInfoModule_ProvideLoginViewFactory create(PerfectUserInfoModule module) {
    return new PerfectUserInfoModule_ProvideLoginViewFactory(module);
  }

  public static PerfectUserInfoView proxyProvideLoginView(PerfectUserInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
