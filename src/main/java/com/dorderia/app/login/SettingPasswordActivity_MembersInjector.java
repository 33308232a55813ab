/*
 * Writes a RetrofitService and a SettingPasswordViewModel into a SettingPasswordActivity. The
 * provider-backed injectMembers path fetches both on each call, service first. The static inject
 * methods only assign values a caller has already built.
 */
package com.dorderia.app.login;

import com.dorderia.app.login.di.setting.SettingPasswordViewModel;
import com.brasabex.lib_common.http.RetrofitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordActivity_MembersInjector implements MembersInjector<SettingPasswordActivity> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Supplies SettingPasswordViewModel values, which injectForgetViewModel stores in the activity's
   * forgetViewModel field.
   */
  private final Provider<SettingPasswordViewModel> forgetViewModelProvider;

  public SettingPasswordActivity_MembersInjector(Provider<RetrofitService> retrofitServiceProvider,
      Provider<SettingPasswordViewModel> forgetViewModelProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.forgetViewModelProvider = forgetViewModelProvider;
  }

  public static MembersInjector<SettingPasswordActivity> create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<SettingPasswordViewModel> forgetViewModelProvider) {
    return new SettingPasswordActivity_MembersInjector(
        retrofitServiceProvider, forgetViewModelProvider);
  }

  @Override
  public void injectMembers(SettingPasswordActivity instance) {
    injectRetrofitService(instance, retrofitServiceProvider.get());
    // The view model is fetched after the service field is written. Both get() calls happen at
    // injection time, not when this injector is built.
    injectForgetViewModel(instance, forgetViewModelProvider.get());
  }

  public static void injectRetrofitService(
      SettingPasswordActivity instance, RetrofitService retrofitService) {
    instance.retrofitService = retrofitService;
  }

  public static void injectForgetViewModel(
      SettingPasswordActivity instance, SettingPasswordViewModel forgetViewModel) {
    // A plain field assignment with no null check, so whatever the provider returns is stored as
    // is.
    instance.forgetViewModel = forgetViewModel;
  }
}
