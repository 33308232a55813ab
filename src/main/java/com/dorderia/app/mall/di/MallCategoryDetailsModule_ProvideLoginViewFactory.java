/*
 * Factory that returns the module's MallCategoryDetailsView. get goes through provideInstance to
 * the static proxy, which calls provideLoginView and rejects null. The component uses the proxy
 * directly rather than an instance.
 */
package com.dorderia.app.mall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallCategoryDetailsModule_ProvideLoginViewFactory implements Factory<MallCategoryDetailsView> {
  private final MallCategoryDetailsModule module;

  public MallCategoryDetailsModule_ProvideLoginViewFactory(MallCategoryDetailsModule module) {
    this.module = module;
  }

  @Override
  public MallCategoryDetailsView get() {
    return provideInstance(module);
  }

  public static MallCategoryDetailsView provideInstance(MallCategoryDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static MallCategoryDetailsModule_ProvideLoginViewFactory create(
      MallCategoryDetailsModule module) {
    return new MallCategoryDetailsModule_ProvideLoginViewFactory(module);
  }

  public static MallCategoryDetailsView proxyProvideLoginView(MallCategoryDetailsModule instance) {
    // A null view given to the module's constructor surfaces here as NullPointerException.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
