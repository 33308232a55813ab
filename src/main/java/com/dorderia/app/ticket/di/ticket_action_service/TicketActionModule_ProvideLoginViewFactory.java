/*
 * Wraps the module's view binding in a Dagger Factory. Both instance and static paths go through
 * proxyProvideLoginView, which calls the module and rejects a null view. The component uses only
 * that static proxy.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketActionModule_ProvideLoginViewFactory implements Factory<TicketActionView> {
  private final TicketActionModule module;

  public TicketActionModule_ProvideLoginViewFactory(TicketActionModule module) {
    this.module = module;
  }

  @Override
  public TicketActionView get() {
    return provideInstance(module);
  }

  public static TicketActionView provideInstance(TicketActionModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketActionModule_ProvideLoginViewFactory create(TicketActionModule module) {
    return new TicketActionModule_ProvideLoginViewFactory(module);
  }

  public static TicketActionView proxyProvideLoginView(TicketActionModule instance) {
    // If the module was built with a null view, injection fails here before any model is built.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
