/*
 * Exposes SelectExpressModule.provideLoginView as a Factory. get(), provideInstance and the static
 * proxy all end up returning the view the module was constructed with.
 */
package com.dorderia.app.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExpressModule_ProvideLoginViewFactory implements Factory<SelectExpressView> {
  private final SelectExpressModule module;

  public SelectExpressModule_ProvideLoginViewFactory(SelectExpressModule module) {
    this.module = module;
  }

  @Override
  public SelectExpressView get() {
    return provideInstance(module);
  }

  public static SelectExpressView provideInstance(SelectExpressModule module) {
    return proxyProvideLoginView(module);
  }

  public static SelectExpressModule_ProvideLoginViewFactory create(SelectExpressModule module) {
    return new SelectExpressModule_ProvideLoginViewFactory(module);
  }

  public static SelectExpressView proxyProvideLoginView(SelectExpressModule instance) {
    // A module built with a null view fails here with NullPointerException and this message, not
    // at construction.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
