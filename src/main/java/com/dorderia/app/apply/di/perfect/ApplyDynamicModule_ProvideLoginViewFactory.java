/*
 * Wraps ApplyDynamicModule.provideLoginView() as a Dagger Factory. get() delegates through
 * provideInstance() to the static proxy, which hands back the module's ApplyDynamicView and throws
 * a NullPointerException if it is null.
 */
package com.dorderia.app.apply.di.perfect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDynamicModule_ProvideLoginViewFactory implements Factory<ApplyDynamicView> {
  private final ApplyDynamicModule module;

  public ApplyDynamicModule_ProvideLoginViewFactory(ApplyDynamicModule module) {
    this.module = module;
  }

  @Override
  public ApplyDynamicView get() {
    return provideInstance(module);
  }

  public static ApplyDynamicView provideInstance(ApplyDynamicModule module) {
    return proxyProvideLoginView(module);
  }

  public static ApplyDynamicModule_ProvideLoginViewFactory create(ApplyDynamicModule module) {
    return new ApplyDynamicModule_ProvideLoginViewFactory(module);
  }

  /**
   * DaggerApplyDynamicComponent calls this proxy directly, without a factory instance.
   */
  public static ApplyDynamicView proxyProvideLoginView(ApplyDynamicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
