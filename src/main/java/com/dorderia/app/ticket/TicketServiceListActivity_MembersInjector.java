/*
 * Sets the TicketServiceListActivity list-model field from a stored Dagger provider. Each
 * injectMembers call reads the provider once and passes the value to the static setter. The setter
 * assigns mTikcetServiceListViewModel directly, so the activity must expose that field to this
 * package.
 */
package com.dorderia.app.ticket;

import com.dorderia.app.ticket.di.ticket_list.TicketServiceListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketServiceListActivity_MembersInjector implements MembersInjector<TicketServiceListActivity> {
  private final Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider;

  public TicketServiceListActivity_MembersInjector(
      Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider) {
    this.mTikcetServiceListViewModelProvider = mTikcetServiceListViewModelProvider;
  }

  public static MembersInjector<TicketServiceListActivity> create(
      Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider) {
    return new TicketServiceListActivity_MembersInjector(mTikcetServiceListViewModelProvider);
  }

  @Override
  public void injectMembers(TicketServiceListActivity instance) {
    // The provider is read on every call, so injecting the same activity twice replaces the
    // earlier model with whatever the provider then returns.
    injectMTikcetServiceListViewModel(instance, mTikcetServiceListViewModelProvider.get());
  }

  public static void injectMTikcetServiceListViewModel(TicketServiceListActivity instance,
      TicketServiceListModel mTikcetServiceListViewModel) {
    instance.mTikcetServiceListViewModel = mTikcetServiceListViewModel;
  }
}
