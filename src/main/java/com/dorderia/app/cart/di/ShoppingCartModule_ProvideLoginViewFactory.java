/*
 * Exposes ShoppingCartModule.provideLoginView, which returns the ShoppingCartView given to the
 * module, as a Factory. Both get() and provideInstance go through the static proxy.
 */
package com.dorderia.app.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideLoginViewFactory implements Factory<ShoppingCartView> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideLoginViewFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartView get() {
    return provideInstance(module);
  }

  public static ShoppingCartView provideInstance(ShoppingCartModule module) {
    return proxyProvideLoginView(module);
  }

  public static ShoppingCartModule_ProvideLoginViewFactory create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideLoginViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null view.
   */
  public static ShoppingCartView proxyProvideLoginView(ShoppingCartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
