/*
 * Supplies the MallView stored in a MallModule, either through get() on a factory instance or
 * through the static proxy that DaggerMallComponent calls. Both paths share the same null check.
 */
package com.dorderia.app.main.di.mall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallModule_ProvideLoginViewFactory implements Factory<MallView> {
  private final MallModule module;

  public MallModule_ProvideLoginViewFactory(MallModule module) {
    this.module = module;
  }

  @Override
  public MallView get() {
    return provideInstance(module);
  }

  public static MallView provideInstance(MallModule module) {
    return proxyProvideLoginView(module);
  }

  public static MallModule_ProvideLoginViewFactory create(MallModule module) {
    return new MallModule_ProvideLoginViewFactory(module);
  }

  public static MallView proxyProvideLoginView(MallModule instance) {
    // A module built with a null view fails here with a NullPointerException at the moment of
    // injection.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
