/*
 * Dagger factory returning the BlackLIstView callback held by a BlackLIstModule. Each get goes
 * through proxyProvideLoginView, which calls the module and rejects a null result. A module
 * constructed with a null view fails here, when something asks for the view.
 */
package com.dorderia.app.black.di.forget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackLIstModule_ProvideLoginViewFactory implements Factory<BlackLIstView> {
  private final BlackLIstModule module;

  public BlackLIstModule_ProvideLoginViewFactory(BlackLIstModule module) {
    this.module = module;
  }

  @Override
  public BlackLIstView get() {
    return provideInstance(module);
  }

  public static BlackLIstView provideInstance(BlackLIstModule module) {
    return proxyProvideLoginView(module);
  }

  public static BlackLIstModule_ProvideLoginViewFactory create(BlackLIstModule module) {
    return new BlackLIstModule_ProvideLoginViewFactory(module);
  }

  public static BlackLIstView proxyProvideLoginView(BlackLIstModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
