/*
 * Supplies the MyOrderDetailsView held by a MyOrderDetailsModule through get, provideInstance or
 * the static proxyProvideLoginView, each returning the object the module was built with.
 */
package com.dorderia.app.my.order.di.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDetailsModule_ProvideLoginViewFactory implements Factory<MyOrderDetailsView> {
  private final MyOrderDetailsModule module;

  public MyOrderDetailsModule_ProvideLoginViewFactory(MyOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public MyOrderDetailsView get() {
    return provideInstance(module);
  }

  public static MyOrderDetailsView provideInstance(MyOrderDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyOrderDetailsModule_ProvideLoginViewFactory create(MyOrderDetailsModule module) {
    return new MyOrderDetailsModule_ProvideLoginViewFactory(module);
  }

  public static MyOrderDetailsView proxyProvideLoginView(MyOrderDetailsModule instance) {
    // A null view passed to the module constructor surfaces here as NullPointerException with this
    // message whenever the view is requested.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
