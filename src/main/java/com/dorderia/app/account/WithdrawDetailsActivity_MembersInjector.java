/*
 * A Dagger members injector for WithdrawDetailsActivity. Each injectMembers call pulls one
 * WithdrawViewModel from the stored provider and assigns it to the activity's viewModel field.
 */
package com.dorderia.app.account;

import com.dorderia.app.account.di.withdraw.WithdrawViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailsActivity_MembersInjector implements MembersInjector<WithdrawDetailsActivity> {
  private final Provider<WithdrawViewModel> viewModelProvider;

  public WithdrawDetailsActivity_MembersInjector(
      Provider<WithdrawViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WithdrawDetailsActivity> create(
      Provider<WithdrawViewModel> viewModelProvider) {
    return new WithdrawDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailsActivity instance) {
    // The provider is consulted on every injection; the instance it returns depends on its binding
    // scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so generated code can set the field directly; the value is stored without checks.
   */
  public static void injectViewModel(WithdrawDetailsActivity instance,
      WithdrawViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
