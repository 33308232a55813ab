/*
 * Exposes PrizeDetailsModule's PrizeDetailsView as a Factory or through static calls, each path
 * ending in proxyProvideLoginView.
 */
package com.dorderia.app.my.ticket.di.prize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeDetailsModule_ProvideLoginViewFactory
    implements Factory<PrizeDetailsView> {
  private final PrizeDetailsModule module;

  public PrizeDetailsModule_ProvideLoginViewFactory(PrizeDetailsModule module) {
    this.module = module;
  }

  @Override
  public PrizeDetailsView get() {
    return provideInstance(module);
  }

  public static PrizeDetailsView provideInstance(PrizeDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  /**
   * The instance keeps the module and reads its view again on every get.
   */
  public static PrizeDetailsModule_ProvideLoginViewFactory create(
      PrizeDetailsModule module) {
    return new PrizeDetailsModule_ProvideLoginViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException, so no view model is built around a missing
   * PrizeDetailsView on this path.
   */
  public static PrizeDetailsView proxyProvideLoginView(PrizeDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
