/*
 * Fills a LoginActivity's loginViewModel and retrofitService fields. Through injectMembers, each
 * provider is asked for one value per call. The static inject methods take values a caller has
 * already built and only assign them.
 */
package com.dorderia.app.login;

import com.dorderia.app.login.di.login.LoginViewModel;
import com.brasabex.lib_common.http.RetrofitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> loginViewModelProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new LoginActivity_MembersInjector(loginViewModelProvider, retrofitServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The view model is obtained and written first, so the activity's retrofitService field is not
    // yet written during this provider call.
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectRetrofitService(instance, retrofitServiceProvider.get());
  }

  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectRetrofitService(
      LoginActivity instance, RetrofitService retrofitService) {
    instance.retrofitService = retrofitService;
  }
}
