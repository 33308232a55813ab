/*
 * Dagger factory for the module's LifecycleProvider binding: get and provideInstance both end in
 * proxyProvideLifecycleProvider, which calls the module method directly.
 */
package com.dorderia.app.my.mall.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMallModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final MyMallModule module;

  public MyMallModule_ProvideLifecycleProviderFactory(MyMallModule module) {  
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {  
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyMallModule module) {  
    return proxyProvideLifecycleProvider(module);
  }

  public static MyMallModule_ProvideLifecycleProviderFactory create(
      MyMallModule module) {
    return new MyMallModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A LifecycleProvider that was null when MyMallModule was constructed gets past construction but
   * fails here with a NullPointerException once injection asks for it.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(MyMallModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
