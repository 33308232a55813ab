/*
 * A Dagger members injector for TransactionPasswordActivity2. It holds a provider of
 * SettingPasswordViewModel, and injectMembers takes one instance from it and assigns it to the
 * activity's viewModel field.
 */
package com.dorderia.app.account;

import com.dorderia.app.account.di.password.SettingPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionPasswordActivity2_MembersInjector implements MembersInjector<TransactionPasswordActivity2> {
  private final Provider<SettingPasswordViewModel> viewModelProvider;

  public TransactionPasswordActivity2_MembersInjector(
      Provider<SettingPasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TransactionPasswordActivity2> create(
      Provider<SettingPasswordViewModel> viewModelProvider) {
    return new TransactionPasswordActivity2_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TransactionPasswordActivity2 instance) {
    // Each call asks the provider again, so a second injection may replace the field with a
    // different instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance; a null view model is stored
   * as given.
   */
  public static void injectViewModel(TransactionPasswordActivity2 instance,
      SettingPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
