/*
 * A Dagger members injector for AccountSecurityActivity. It keeps a provider of
 * SelectAuthViewModel, and on each injectMembers call it fetches one view model from that provider
 * and writes it into the activity's mViewModel field.
 */
package com.dorderia.app.account;

import com.dorderia.app.auth.di.select_auth.SelectAuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<SelectAuthViewModel> mViewModelProvider;

  public AccountSecurityActivity_MembersInjector(Provider<SelectAuthViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * This is a factory used in place of the constructor; each call returns a new injector around
   * the given provider.
   */
  public static MembersInjector<AccountSecurityActivity> create(
      Provider<SelectAuthViewModel> mViewModelProvider) {
    return new AccountSecurityActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // The provider is asked once per injection, so whether activities share a view model depends
    // on how its binding is scoped.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(AccountSecurityActivity instance,
      SelectAuthViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
