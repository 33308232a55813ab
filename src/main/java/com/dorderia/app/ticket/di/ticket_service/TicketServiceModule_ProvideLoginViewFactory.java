/*
 * Supplies TicketServiceModule's TicketServiceView as a Dagger Factory. Each path, through get or
 * the statics, ends at proxyProvideLoginView.
 */
package com.dorderia.app.ticket.di.ticket_service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketServiceModule_ProvideLoginViewFactory
    implements Factory<TicketServiceView> {
  private final TicketServiceModule module;

  public TicketServiceModule_ProvideLoginViewFactory(TicketServiceModule module) {
    this.module = module;
  }

  @Override
  public TicketServiceView get() {
    return provideInstance(module);
  }

  public static TicketServiceView provideInstance(TicketServiceModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketServiceModule_ProvideLoginViewFactory create(TicketServiceModule module) {
    return new TicketServiceModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module built with a null view throws NullPointerException here. This is the only check on
   * the view.
   */
  public static TicketServiceView proxyProvideLoginView(TicketServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
