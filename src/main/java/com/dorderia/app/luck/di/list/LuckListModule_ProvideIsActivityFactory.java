/*
 * Supplies the module's isActivity flag as a Boolean, either through a Factory object or through
 * static helpers that all reach proxyProvideIsActivity.
 */
package com.dorderia.app.luck.di.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckListModule_ProvideIsActivityFactory implements Factory<Boolean> {
  private final LuckListModule module;

  public LuckListModule_ProvideIsActivityFactory(LuckListModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(LuckListModule module) {
    return proxyProvideIsActivity(module);
  }

  public static LuckListModule_ProvideIsActivityFactory create(LuckListModule module) {
    return new LuckListModule_ProvideIsActivityFactory(module);
  }

  public static Boolean proxyProvideIsActivity(LuckListModule instance) {
    // The caller unboxes this result into the view model's boolean parameter.
    return Preconditions.checkNotNull(instance.provideIsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
