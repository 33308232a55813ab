/*
 * Sets an ActiveFragment's mViewModel field, either from a stored Provider through injectMembers
 * or directly through the static injectMViewModel. Writing the field from this class requires it
 * to be non-private.
 */
package com.dorderia.app.my.ticket.fragment;

import com.dorderia.app.my.ticket.di.active.ActiveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
  private final Provider<ActiveViewModel> mViewModelProvider;

  public ActiveFragment_MembersInjector(Provider<ActiveViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ActiveFragment> create(
      Provider<ActiveViewModel> mViewModelProvider) {
    return new ActiveFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ActiveFragment instance) {
    // The provider is asked on every call, so whether repeated injections share a view model
    // depends on that provider.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ActiveFragment instance, ActiveViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
