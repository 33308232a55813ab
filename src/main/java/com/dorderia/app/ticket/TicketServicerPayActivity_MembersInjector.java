/*
 * Fills two fields of TicketServicerPayActivity, an OrderDetailsViewModel and a Gson, from Dagger
 * providers stored by the constructor or create. injectMembers reads each provider once and writes
 * the view model before the Gson, each through its own static setter. Until injection runs, both
 * fields keep their defaults.
 */
package com.dorderia.app.ticket;

import com.google.gson.Gson;
import com.dorderia.app.ticket.di.detail.OrderDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketServicerPayActivity_MembersInjector implements MembersInjector<TicketServicerPayActivity> {
  private final Provider<OrderDetailsViewModel> mOrderDetailsViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public TicketServicerPayActivity_MembersInjector(
      Provider<OrderDetailsViewModel> mOrderDetailsViewModelProvider, Provider<Gson> gsonProvider) {
    this.mOrderDetailsViewModelProvider = mOrderDetailsViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TicketServicerPayActivity> create(
      Provider<OrderDetailsViewModel> mOrderDetailsViewModelProvider, Provider<Gson> gsonProvider) {
    return new TicketServicerPayActivity_MembersInjector(mOrderDetailsViewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TicketServicerPayActivity instance) {
    // View model first, then Gson; each provider is asked on every call, so a repeated injection
    // overwrites both fields.
    injectMOrderDetailsViewModel(instance, mOrderDetailsViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectMOrderDetailsViewModel(TicketServicerPayActivity instance,
      OrderDetailsViewModel mOrderDetailsViewModel) {
    instance.mOrderDetailsViewModel = mOrderDetailsViewModel;
  }

  public static void injectGson(TicketServicerPayActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
