/*
 * Exposes MyModule.provideLifecycleProvider to Dagger. get delegates through provideInstance to
 * the static proxy, which calls the module and throws NullPointerException if it returns null.
 * DaggerMyComponent calls the static proxy directly instead of creating this factory.
 */
package com.dorderia.app.my.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final MyModule module;

  public MyModule_ProvideLifecycleProviderFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(MyModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static MyModule_ProvideLifecycleProviderFactory create(MyModule module) {
    return new MyModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(MyModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
