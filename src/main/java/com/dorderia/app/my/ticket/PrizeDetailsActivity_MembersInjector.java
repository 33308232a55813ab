/*
 * Assigns a PrizeDetailsViewModel to the ticketDetailsViewModel field of a PrizeDetailsActivity.
 * injectMembers reads the Provider once per call and routes the value through the static setter,
 * which is also usable on its own.
 */
package com.dorderia.app.my.ticket;

import com.dorderia.app.my.ticket.di.prize.PrizeDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeDetailsActivity_MembersInjector implements MembersInjector<PrizeDetailsActivity> {
  private final Provider<PrizeDetailsViewModel> ticketDetailsViewModelProvider;

  public PrizeDetailsActivity_MembersInjector(
      Provider<PrizeDetailsViewModel> ticketDetailsViewModelProvider) {
    this.ticketDetailsViewModelProvider = ticketDetailsViewModelProvider;
  }

  public static MembersInjector<PrizeDetailsActivity> create(
      Provider<PrizeDetailsViewModel> ticketDetailsViewModelProvider) {
    return new PrizeDetailsActivity_MembersInjector(ticketDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(PrizeDetailsActivity instance) {
    injectTicketDetailsViewModel(instance, ticketDetailsViewModelProvider.get());
  }

  public static void injectTicketDetailsViewModel(PrizeDetailsActivity instance,
      PrizeDetailsViewModel ticketDetailsViewModel) {
    // This is a plain field write with no null check, so a null from the Provider is stored as
    // null.
    instance.ticketDetailsViewModel = ticketDetailsViewModel;
  }
}
