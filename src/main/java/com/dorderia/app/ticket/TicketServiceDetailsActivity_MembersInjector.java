/*
 * Sets the TicketServiceDetailsActivity mTicketServiceModel field to a TicketActionModel taken
 * from a Dagger provider. The constructor or create stores the provider, and injectMembers reads
 * it once per call. It then writes the result through the static setter.
 */
package com.dorderia.app.ticket;

import com.dorderia.app.ticket.di.ticket_action_service.TicketActionModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketServiceDetailsActivity_MembersInjector implements MembersInjector<TicketServiceDetailsActivity> {
  private final Provider<TicketActionModel> mTicketServiceModelProvider;

  public TicketServiceDetailsActivity_MembersInjector(
      Provider<TicketActionModel> mTicketServiceModelProvider) {
    this.mTicketServiceModelProvider = mTicketServiceModelProvider;
  }

  public static MembersInjector<TicketServiceDetailsActivity> create(
      Provider<TicketActionModel> mTicketServiceModelProvider) {
    return new TicketServiceDetailsActivity_MembersInjector(mTicketServiceModelProvider);
  }

  @Override
  public void injectMembers(TicketServiceDetailsActivity instance) {
    injectMTicketServiceModel(instance, mTicketServiceModelProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field cannot be private; passing null stores
   * null.
   */
  public static void injectMTicketServiceModel(TicketServiceDetailsActivity instance,
      TicketActionModel mTicketServiceModel) {
    instance.mTicketServiceModel = mTicketServiceModel;
  }
}
