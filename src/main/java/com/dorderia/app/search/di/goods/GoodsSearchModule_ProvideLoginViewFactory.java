/*
 * Has the same shape as the lifecycle factory, but for the GoodsSearchView: every path through
 * get, provideInstance or the static proxy returns the module's stored view after a null check.
 */
package com.dorderia.app.search.di.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsSearchModule_ProvideLoginViewFactory
    implements Factory<GoodsSearchView> {
  private final GoodsSearchModule module;

  public GoodsSearchModule_ProvideLoginViewFactory(GoodsSearchModule module) {
    this.module = module;
  }

  @Override
  public GoodsSearchView get() {
    return provideInstance(module);
  }

  public static GoodsSearchView provideInstance(GoodsSearchModule module) {
    return proxyProvideLoginView(module);
  }

  public static GoodsSearchModule_ProvideLoginViewFactory create(GoodsSearchModule module) {
    return new GoodsSearchModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module constructed with a null view fails here at injection time, not when the module is
   * created.
   */
  public static GoodsSearchView proxyProvideLoginView(GoodsSearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
