/*
 * Fills a MyActiveDetailsActivity's ticketDetailsViewModel field with a MyActiveDetailsViewModel.
 * The instance-based path asks the Provider for a new value on each injectMembers call. The static
 * setter lets a component supply an already-built value.
 */
package com.dorderia.app.my.ticket;

import com.dorderia.app.my.ticket.di.active_details.MyActiveDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActiveDetailsActivity_MembersInjector implements MembersInjector<MyActiveDetailsActivity> {
  private final Provider<MyActiveDetailsViewModel> ticketDetailsViewModelProvider;

  public MyActiveDetailsActivity_MembersInjector(
      Provider<MyActiveDetailsViewModel> ticketDetailsViewModelProvider) {
    this.ticketDetailsViewModelProvider = ticketDetailsViewModelProvider;
  }

  public static MembersInjector<MyActiveDetailsActivity> create(
      Provider<MyActiveDetailsViewModel> ticketDetailsViewModelProvider) {
    return new MyActiveDetailsActivity_MembersInjector(ticketDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(MyActiveDetailsActivity instance) {
    // The Provider is read once per call, so repeated injection may assign a different instance
    // each time.
    injectTicketDetailsViewModel(instance, ticketDetailsViewModelProvider.get());
  }

  public static void injectTicketDetailsViewModel(MyActiveDetailsActivity instance,
      MyActiveDetailsViewModel ticketDetailsViewModel) {
    instance.ticketDetailsViewModel = ticketDetailsViewModel;
  }
}
