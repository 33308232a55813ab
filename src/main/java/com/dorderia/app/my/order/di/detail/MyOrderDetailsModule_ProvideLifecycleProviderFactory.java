/*
 * Wraps MyOrderDetailsModule's lifecycle binding as a Factory; get and provideInstance both end in
 * proxyProvideLifecycleProvider, which reads the module and rejects null.
 * DaggerMyOrderDetailsComponent calls the static proxy directly, while create and get serve
 * Provider-based callers.
 */
package com.dorderia.app.my.order.di.detail;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyOrderDetailsModule module;

  public MyOrderDetailsModule_ProvideLifecycleProviderFactory(MyOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyOrderDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MyOrderDetailsModule_ProvideLifecycleProviderFactory create(MyOrderDetailsModule module) {
    return new MyOrderDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MyOrderDetailsModule instance) {
    // A module constructed with a null lifecycle is caught here with NullPointerException carrying
    // this message, not at module construction.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
