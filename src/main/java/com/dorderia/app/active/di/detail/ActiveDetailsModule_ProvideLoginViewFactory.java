/*
 * Wraps the module's view in the same way: get, provideInstance and the static proxy all end in
 * provideLoginView. The proxy fails with a NullPointerException if the module was built with a
 * null view.
 */
package com.dorderia.app.active.di.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveDetailsModule_ProvideLoginViewFactory implements Factory<ActiveDetailsView> {
  private final ActiveDetailsModule module;

  public ActiveDetailsModule_ProvideLoginViewFactory(ActiveDetailsModule module) {
    this.module = module;
  }

  @Override
  public ActiveDetailsView get() {
    return provideInstance(module);
  }

  public static ActiveDetailsView provideInstance(ActiveDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static ActiveDetailsModule_ProvideLoginViewFactory create(ActiveDetailsModule module) {
    return new ActiveDetailsModule_ProvideLoginViewFactory(module);
  }

  /**
   * The component calls this directly when it assembles the view model, so this null check runs
   * once for each injection.
   */
  public static ActiveDetailsView proxyProvideLoginView(ActiveDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
