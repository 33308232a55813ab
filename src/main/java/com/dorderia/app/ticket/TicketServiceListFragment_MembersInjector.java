/*
 * Sets the TicketServiceListFragment list-model field from a Dagger provider. It uses the same
 * provider type and field name as the activity injector. injectMembers reads the provider once per
 * call, and the static setter assigns the field directly, so the fragment's field must not be
 * private.
 */
package com.dorderia.app.ticket;

import com.dorderia.app.ticket.di.ticket_list.TicketServiceListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketServiceListFragment_MembersInjector implements MembersInjector<TicketServiceListFragment> {
  private final Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider;

  public TicketServiceListFragment_MembersInjector(
      Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider) {
    this.mTikcetServiceListViewModelProvider = mTikcetServiceListViewModelProvider;
  }

  public static MembersInjector<TicketServiceListFragment> create(
      Provider<TicketServiceListModel> mTikcetServiceListViewModelProvider) {
    return new TicketServiceListFragment_MembersInjector(mTikcetServiceListViewModelProvider);
  }

  @Override
  public void injectMembers(TicketServiceListFragment instance) {
    injectMTikcetServiceListViewModel(instance, mTikcetServiceListViewModelProvider.get());
  }

  /**
   * Static, so a caller with a TicketServiceListModel in hand can set the field without going
   * through a provider.
   */
  public static void injectMTikcetServiceListViewModel(TicketServiceListFragment instance,
      TicketServiceListModel mTikcetServiceListViewModel) {
    instance.mTikcetServiceListViewModel = mTikcetServiceListViewModel;
  }
}
