/*
 * Supplies TicketServiceModule's LifecycleProvider as a Dagger Factory. get, provideInstance and
 * proxyProvideLifecycleProvider all end in the same call to the module.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketServiceModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final TicketServiceModule module;

  public TicketServiceModule_ProvideLifecycleProviderFactory(TicketServiceModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(TicketServiceModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static TicketServiceModule_ProvideLifecycleProviderFactory create(
      TicketServiceModule module) {
    return new TicketServiceModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A module built with a null lifecycle fails here with a NullPointerException.
   * DaggerTicketServiceComponent calls this static directly rather than creating a factory
   * instance.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(TicketServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
