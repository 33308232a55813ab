/*
 * Supplies the LuckListView stored in the module, either through a Factory object or through
 * static helpers that all end in proxyProvideLoginView.
 */
package com.dorderia.app.luck.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckListModule_ProvideLoginViewFactory implements Factory<LuckListView> {
  private final LuckListModule module;

  public LuckListModule_ProvideLoginViewFactory(LuckListModule module) {
    this.module = module;
  }

  @Override
  public LuckListView get() {
    return provideInstance(module);
  }

  public static LuckListView provideInstance(LuckListModule module) {
    return proxyProvideLoginView(module);
  }

  public static LuckListModule_ProvideLoginViewFactory create(LuckListModule module) {
    return new LuckListModule_ProvideLoginViewFactory(module);
  }

  public static LuckListView proxyProvideLoginView(LuckListModule instance) {
    // DaggerLuckListComponent calls this static form directly on each injection.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
