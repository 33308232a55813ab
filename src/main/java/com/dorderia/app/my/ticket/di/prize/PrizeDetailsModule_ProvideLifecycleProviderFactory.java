/*
 * Exposes PrizeDetailsModule's lifecycle provider as a Factory or through static calls. get and
 * provideInstance both delegate to proxyProvideLifecycleProvider.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeDetailsModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final PrizeDetailsModule module;

  public PrizeDetailsModule_ProvideLifecycleProviderFactory(PrizeDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(PrizeDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static PrizeDetailsModule_ProvideLifecycleProviderFactory create(
      PrizeDetailsModule module) {
    return new PrizeDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A module constructed with a null lifecycle provider makes this throw NullPointerException with
   * the message below. DaggerPrizeDetailsComponent calls this on each inject, so the failure
   * surfaces there.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(PrizeDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
