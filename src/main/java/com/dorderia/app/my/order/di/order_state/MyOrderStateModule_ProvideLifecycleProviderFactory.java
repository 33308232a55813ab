/*
 * Adapts MyOrderStateModule.provideLifecycleProvider to a Factory. get, provideInstance and the
 * static proxy all lead to the same module call, and each of them rejects a null result.
 * DaggerMyOrderStateComponent calls the proxy directly.
 */
package com.dorderia.app.my.order.di.order_state;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderStateModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyOrderStateModule module;

  public MyOrderStateModule_ProvideLifecycleProviderFactory(MyOrderStateModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyOrderStateModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MyOrderStateModule_ProvideLifecycleProviderFactory create(MyOrderStateModule module) {
    return new MyOrderStateModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MyOrderStateModule instance) {
    // This throws a NullPointerException with this message when the module was built with a null
    // lifecycle provider. The value is returned as is, with no copying or caching.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
