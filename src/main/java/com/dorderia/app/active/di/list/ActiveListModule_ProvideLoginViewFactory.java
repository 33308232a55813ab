/*
 * Dagger factory that returns the list view stored in the module, through the same get,
 * provideInstance and proxy chain as the other factories here.
 */
package com.dorderia.app.active.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveListModule_ProvideLoginViewFactory implements Factory<ActiveListView> {
  private final ActiveListModule module;

  public ActiveListModule_ProvideLoginViewFactory(ActiveListModule module) {
    this.module = module;
  }

  @Override
  public ActiveListView get() {
    return provideInstance(module);
  }

  public static ActiveListView provideInstance(ActiveListModule module) {
    return proxyProvideLoginView(module);
  }

  public static ActiveListModule_ProvideLoginViewFactory create(ActiveListModule module) {
    return new ActiveListModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view passed to the module constructor is rejected here with a NullPointerException
   * instead of being handed on to the view model.
   */
  public static ActiveListView proxyProvideLoginView(ActiveListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
