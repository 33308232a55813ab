/*
 * Exposes ShoppingCartModule.provideLifecycleProvider as a Factory. get(), provideInstance and the
 * static proxy all end in the same module call.
 */
package com.dorderia.app.cart.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideLifecycleProviderFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ShoppingCartModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ShoppingCartModule_ProvideLifecycleProviderFactory create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null result becomes a NullPointerException, so a module built with a null lifecycle provider
   * fails when injection happens, not when the module is constructed.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ShoppingCartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
