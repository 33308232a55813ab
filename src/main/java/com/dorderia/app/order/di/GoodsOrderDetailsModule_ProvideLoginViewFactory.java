/*
 * Exposes the module's GoodsOrderDetailsView as a Dagger Factory; get, provideInstance and
 * proxyProvideLoginView form one chain ending in the module's provideLoginView.
 */
package com.dorderia.app.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderDetailsModule_ProvideLoginViewFactory implements Factory<GoodsOrderDetailsView> {
  private final GoodsOrderDetailsModule module;

  public GoodsOrderDetailsModule_ProvideLoginViewFactory(GoodsOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderDetailsView get() {
    return provideInstance(module);
  }

  public static GoodsOrderDetailsView provideInstance(GoodsOrderDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static GoodsOrderDetailsModule_ProvideLoginViewFactory create(
      GoodsOrderDetailsModule module) {
    return new GoodsOrderDetailsModule_ProvideLoginViewFactory(module);
  }

  public static GoodsOrderDetailsView proxyProvideLoginView(GoodsOrderDetailsModule instance) {
    // A null view stored in the module fails here with NullPointerException rather than later,
    // when the view model reports a result.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
