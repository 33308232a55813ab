/*
 * Assigns a TicketActionDetailsModel to TicketDetailsFragment's mTicketServiceModel field.
 * injectMembers takes the value from the Provider. The static injectMTicketServiceModel lets a
 * component assign a value it already holds.
 */
package com.dorderia.app.ticket.fragment;

import com.dorderia.app.ticket.di.action_details.TicketActionDetailsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketDetailsFragment_MembersInjector implements MembersInjector<TicketDetailsFragment> {
  private final Provider<TicketActionDetailsModel> mTicketServiceModelProvider;

  public TicketDetailsFragment_MembersInjector(
      Provider<TicketActionDetailsModel> mTicketServiceModelProvider) {
    this.mTicketServiceModelProvider = mTicketServiceModelProvider;
  }

  public static MembersInjector<TicketDetailsFragment> create(
      Provider<TicketActionDetailsModel> mTicketServiceModelProvider) {
    return new TicketDetailsFragment_MembersInjector(mTicketServiceModelProvider);
  }

  /**
   * The provider is queried on every call, so whether fragments share one model depends only on
   * that provider.
   */
  @Override
  public void injectMembers(TicketDetailsFragment instance) {
    injectMTicketServiceModel(instance, mTicketServiceModelProvider.get());
  }

  public static void injectMTicketServiceModel(TicketDetailsFragment instance,
      TicketActionDetailsModel mTicketServiceModel) {
    instance.mTicketServiceModel = mTicketServiceModel;
  }
}
