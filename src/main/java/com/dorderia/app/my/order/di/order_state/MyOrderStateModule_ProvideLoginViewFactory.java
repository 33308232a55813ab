/*
 * Adapts MyOrderStateModule.provideLoginView to a Factory, so every path ends in the module's
 * stored view, with a null check.
 */
package com.dorderia.app.my.order.di.order_state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderStateModule_ProvideLoginViewFactory implements Factory<MyOrderStateView> {
  private final MyOrderStateModule module;

  public MyOrderStateModule_ProvideLoginViewFactory(MyOrderStateModule module) {
    this.module = module;
  }

  @Override
  public MyOrderStateView get() {
    return provideInstance(module);
  }

  public static MyOrderStateView provideInstance(MyOrderStateModule module) {
    return proxyProvideLoginView(module);
  }

  public static MyOrderStateModule_ProvideLoginViewFactory create(MyOrderStateModule module) {
    return new MyOrderStateModule_ProvideLoginViewFactory(module);
  }

  public static MyOrderStateView proxyProvideLoginView(MyOrderStateModule instance) {
    // The result is non-null only if the module was constructed with a non-null view. Otherwise a
    // NullPointerException carries this message.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
