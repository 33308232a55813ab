/*
 * Supplies the module's TicketDetailsView, either through a Factory instance via get() or through
 * the static helpers. All paths end in proxyProvideLoginView, which throws NullPointerException if
 * the module returns null. A module built with a null view therefore fails when injection runs.
 */
package com.dorderia.app.my.ticket.di.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailsModule_ProvideLoginViewFactory implements Factory<TicketDetailsView> {
  private final TicketDetailsModule module;

  public TicketDetailsModule_ProvideLoginViewFactory(TicketDetailsModule module) {
    this.module = module;
  }

  @Override
  public TicketDetailsView get() {
    return provideInstance(module);
  }

  public static TicketDetailsView provideInstance(TicketDetailsModule module) {
    return proxyProvideLoginView(module);
  }

  public static TicketDetailsModule_ProvideLoginViewFactory create(TicketDetailsModule module) {
    return new TicketDetailsModule_ProvideLoginViewFactory(module);
  }

  /**
   * The component calls this helper directly, bypassing the Factory instance.
   */
  public static TicketDetailsView proxyProvideLoginView(TicketDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
