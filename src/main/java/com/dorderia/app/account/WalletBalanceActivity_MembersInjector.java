/*
 * A Dagger members injector for WalletBalanceActivity. It wraps a provider of
 * WalletBalanceViewModel, and on injectMembers it obtains one instance and stores it in the
 * activity's viewModel field.
 */
package com.dorderia.app.account;

import com.dorderia.app.account.di.balance.WalletBalanceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBalanceActivity_MembersInjector implements MembersInjector<WalletBalanceActivity> {
  private final Provider<WalletBalanceViewModel> viewModelProvider;

  public WalletBalanceActivity_MembersInjector(
      Provider<WalletBalanceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call creates a separate injector over the same provider.
   */
  public static MembersInjector<WalletBalanceActivity> create(
      Provider<WalletBalanceViewModel> viewModelProvider) {
    return new WalletBalanceActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WalletBalanceActivity instance) {
    // The provider is called once per injection, and the activity's field must be non-private for
    // the direct assignment below to compile.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WalletBalanceActivity instance,
      WalletBalanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
