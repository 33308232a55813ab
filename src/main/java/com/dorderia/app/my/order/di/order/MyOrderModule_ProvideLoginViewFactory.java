/*
 * Supplies the MyOrderView stored in a MyOrderModule through get, provideInstance or the static
 * proxyProvideLoginView, which DaggerMyOrderComponent calls directly.
 */
package com.dorderia.app.my.order.di.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideLoginViewFactory implements Factory<MyOrderView> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideLoginViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderView get() {
    return provideInstance(module);
  }

  public static MyOrderView provideInstance(MyOrderModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyOrderModule_ProvideLoginViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideLoginViewFactory(module);
  }

  public static MyOrderView proxyProvideLoginView(MyOrderModule instance) {
    // A view passed as null to the module turns into NullPointerException here whenever the view
    // is requested.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
