/*
 * Wraps the list module's view binding in a Dagger Factory. Both instance and static paths go
 * through proxyProvideLoginView, which calls the module and rejects a null view. The component
 * uses only that static proxy.
 */
package com.dorderia.app.ticket.di.ticket_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketServiceListModule_ProvideLoginViewFactory implements Factory<TicketServiceListView> {
  private final TicketServiceListModule module;

  public TicketServiceListModule_ProvideLoginViewFactory(TicketServiceListModule module) {
    this.module = module;
  }

  @Override
  public TicketServiceListView get() {
    return provideInstance(module);
  }

  public static TicketServiceListView provideInstance(TicketServiceListModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketServiceListModule_ProvideLoginViewFactory create(TicketServiceListModule module) {
    return new TicketServiceListModule_ProvideLoginViewFactory(module);
  }

  public static TicketServiceListView proxyProvideLoginView(TicketServiceListModule instance) {
    // If the module was built with a null view, injection fails here, before any list model
    // exists.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
