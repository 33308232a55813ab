/*
 * Supplies LuckModule's LuckView through a Factory instance or static helpers, and each path ends
 * in proxyProvideLoginView.
 */
package com.dorderia.app.my.ticket.di.luck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuckModule_ProvideLoginViewFactory
    implements Factory<LuckView> {
  private final LuckModule module;

  public LuckModule_ProvideLoginViewFactory(LuckModule module) {
    this.module = module;
  }

  @Override
  public LuckView get() {
    return provideInstance(module);
  }

  public static LuckView provideInstance(LuckModule module) {
    return proxyProvideLoginView(module);
  }

  public static LuckModule_ProvideLoginViewFactory create(
      LuckModule module) {
    return new LuckModule_ProvideLoginViewFactory(module);
  }

  /**
   * A LuckModule constructed with a null view makes this throw NullPointerException with the
   * message below. DaggerLuckComponent reaches this on every inject.
   */
  public static LuckView proxyProvideLoginView(LuckModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
