/*
 * Supplies the module's LifecycleProvider, either through a Factory instance via get() or through
 * the static helpers the component calls directly. Every path ends in
 * proxyProvideLifecycleProvider, which throws NullPointerException if the module returns null. A
 * module constructed with a null lifecycle therefore fails at injection time.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyActiveDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyActiveDetailsModule module;

  public MyActiveDetailsModule_ProvideLifecycleProviderFactory(MyActiveDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyActiveDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * Only wraps the module; the module's method is not called until get().
   */
  public static MyActiveDetailsModule_ProvideLifecycleProviderFactory create(MyActiveDetailsModule module) {
    return new MyActiveDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MyActiveDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
