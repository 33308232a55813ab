/*
 * Exposes TicketActionDetailsModule.provideLoginView as a Factory of TicketActionDetailsView. Both
 * get and provideInstance delegate to proxyProvideLoginView, the one place where the module is
 * called.
 */
package com.dorderia.app.ticket.di.action_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketActionDetailsModule_ProvideLoginViewFactory implements Factory<TicketActionDetailsView> {
  private final TicketActionDetailsModule module;

  public TicketActionDetailsModule_ProvideLoginViewFactory(TicketActionDetailsModule module) {
    this.module = module;
  }

  @Override
  public TicketActionDetailsView get() {
    return provideInstance(module);
  }

  public static TicketActionDetailsView provideInstance(TicketActionDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketActionDetailsModule_ProvideLoginViewFactory create(TicketActionDetailsModule module) {
    return new TicketActionDetailsModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException rather than return
   * null.
   */
  public static TicketActionDetailsView proxyProvideLoginView(TicketActionDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
