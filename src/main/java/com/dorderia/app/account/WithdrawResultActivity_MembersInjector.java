/*
 * A Dagger members injector for WithdrawResultActivity. It stores a provider of
 * WithdrawResultViewModel, and injectMembers fetches one view model per call and writes it into
 * the activity's viewModel field.
 */
package com.dorderia.app.account;

import com.dorderia.app.account.di.result.WithdrawResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawResultActivity_MembersInjector implements MembersInjector<WithdrawResultActivity> {
  private final Provider<WithdrawResultViewModel> viewModelProvider;

  public WithdrawResultActivity_MembersInjector(
      Provider<WithdrawResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A factory equivalent to the constructor, returning a fresh injector each time.
   */
  public static MembersInjector<WithdrawResultActivity> create(
      Provider<WithdrawResultViewModel> viewModelProvider) {
    return new WithdrawResultActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WithdrawResultActivity instance) {
    // The provider is called anew on each injection, so repeated injection can replace the
    // activity's view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WithdrawResultActivity instance,
      WithdrawResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
