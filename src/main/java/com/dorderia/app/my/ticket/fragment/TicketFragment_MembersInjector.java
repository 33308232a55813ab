/*
 * Sets a TicketFragment's mViewModel field, either from a stored Provider through injectMembers or
 * directly through the static injectMViewModel. Writing the field from this class requires it to
 * be non-private.
 */
package com.dorderia.app.my.ticket.fragment;

import com.dorderia.app.my.ticket.di.ticket.TicketViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<TicketViewModel> mViewModelProvider;

  public TicketFragment_MembersInjector(Provider<TicketViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<TicketViewModel> mViewModelProvider) {
    return new TicketFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * DaggerTicketComponent calls this static method with a freshly built view model and never uses
   * the Provider-based path.
   */
  public static void injectMViewModel(TicketFragment instance, TicketViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
