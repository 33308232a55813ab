/*
 * Injects a TicketDetailsViewModel into a TicketDetailsActivity's ticketDetailsViewModel field.
 * The Provider is held and queried on each injectMembers call, while the static setter accepts a
 * ready instance from a component.
 */
package com.dorderia.app.my.ticket;

import com.dorderia.app.my.ticket.di.details.TicketDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailsActivity_MembersInjector implements MembersInjector<TicketDetailsActivity> {
  private final Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

  public TicketDetailsActivity_MembersInjector(
      Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider) {
    this.ticketDetailsViewModelProvider = ticketDetailsViewModelProvider;
  }

  public static MembersInjector<TicketDetailsActivity> create(
      Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider) {
    return new TicketDetailsActivity_MembersInjector(ticketDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(TicketDetailsActivity instance) {
    injectTicketDetailsViewModel(instance, ticketDetailsViewModelProvider.get());
  }

  public static void injectTicketDetailsViewModel(TicketDetailsActivity instance,
      TicketDetailsViewModel ticketDetailsViewModel) {
    // The field needs at least package visibility for this assignment, and each call replaces
    // whatever was there before.
    instance.ticketDetailsViewModel = ticketDetailsViewModel;
  }
}
