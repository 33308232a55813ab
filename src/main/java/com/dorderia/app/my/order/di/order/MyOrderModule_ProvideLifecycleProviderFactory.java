/*
 * Exposes MyOrderModule's lifecycle as a Factory; get, provideInstance and the static proxy all
 * read the module's field, so every call returns that same object.
 */
package com.dorderia.app.my.order.di.order;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideLifecycleProviderFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyOrderModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * Wraps the module without reading it, so a module holding a null lifecycle is detected only on
   * get.
   */
  public static MyOrderModule_ProvideLifecycleProviderFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MyOrderModule instance) {
    // A null lifecycle given to the MyOrderModule constructor causes NullPointerException here
    // with this message.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
