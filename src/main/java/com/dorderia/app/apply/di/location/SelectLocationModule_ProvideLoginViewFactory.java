/*
 * Wraps SelectLocationModule.provideLoginView() as a Dagger Factory. get() delegates through
 * provideInstance() to the static proxy, which returns the module's SelectLocationView and throws
 * a NullPointerException if it is null.
 */
package com.dorderia.app.apply.di.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLocationModule_ProvideLoginViewFactory implements Factory<SelectLocationView> {
  private final SelectLocationModule module;

  public SelectLocationModule_ProvideLoginViewFactory(SelectLocationModule module) {
    this.module = module;
  }

  @Override
  public SelectLocationView get() {
    return provideInstance(module);
  }

  public static SelectLocationView provideInstance(SelectLocationModule module) {
    return proxyProvideLoginView(module);
  }

  /**
   * Keeps the module so that each later get() reads its view again.
   */
  public static SelectLocationModule_ProvideLoginViewFactory create(SelectLocationModule module) {
    return new SelectLocationModule_ProvideLoginViewFactory(module);
  }

  public static SelectLocationView proxyProvideLoginView(SelectLocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
