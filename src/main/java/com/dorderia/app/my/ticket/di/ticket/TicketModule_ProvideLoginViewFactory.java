/*
 * Serves TicketModule's TicketView binding in the same way. Both get and the static
 * provideInstance route to proxyProvideLoginView, which calls the module and refuses a null view.
 */
package com.dorderia.app.my.ticket.di.ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketModule_ProvideLoginViewFactory implements Factory<TicketView> {
  private final TicketModule module;

  public TicketModule_ProvideLoginViewFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketView get() {
    return provideInstance(module);
  }

  public static TicketView provideInstance(TicketModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketModule_ProvideLoginViewFactory create(TicketModule module) {
    return new TicketModule_ProvideLoginViewFactory(module);
  }

  public static TicketView proxyProvideLoginView(TicketModule instance) {
    // DaggerTicketComponent calls this directly without creating a factory object, so a null view
    // given to TicketModule surfaces here.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
