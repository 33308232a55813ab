/*
 * Sets a LuckFragment's mViewModel field, either from a stored Provider through injectMembers or
 * directly through the static injectMViewModel. Writing the field from this class requires it to
 * be non-private.
 */
package com.dorderia.app.my.ticket.fragment;

import com.dorderia.app.my.ticket.di.luck.LuckViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LuckFragment_MembersInjector implements MembersInjector<LuckFragment> {
  private final Provider<LuckViewModel> mViewModelProvider;

  public LuckFragment_MembersInjector(Provider<LuckViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LuckFragment> create(Provider<LuckViewModel> mViewModelProvider) {
    return new LuckFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LuckFragment instance) {
    // The provider is asked on every call, so whether repeated injections share a view model
    // depends on that provider.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(LuckFragment instance, LuckViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
