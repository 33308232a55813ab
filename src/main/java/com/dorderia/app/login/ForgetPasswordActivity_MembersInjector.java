/*
 * Writes a RetrofitService and a ForgetViewModel into a ForgetPasswordActivity's fields. The
 * instance path gets fresh values from its two providers on each injectMembers call. The static
 * inject methods only assign values a caller has already built, which is how DaggerForgetComponent
 * uses them.
 */
package com.dorderia.app.login;

import com.dorderia.app.login.di.forget.ForgetViewModel;
import com.brasabex.lib_common.http.RetrofitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<ForgetViewModel> forgetViewModelProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<RetrofitService> retrofitServiceProvider,
      Provider<ForgetViewModel> forgetViewModelProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.forgetViewModelProvider = forgetViewModelProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<ForgetViewModel> forgetViewModelProvider) {
    return new ForgetPasswordActivity_MembersInjector(
        retrofitServiceProvider, forgetViewModelProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The service is assigned before the view model. Both get() calls run here, at injection time,
    // not when the injector is created.
    injectRetrofitService(instance, retrofitServiceProvider.get());
    injectForgetViewModel(instance, forgetViewModelProvider.get());
  }

  public static void injectRetrofitService(
      ForgetPasswordActivity instance, RetrofitService retrofitService) {
    // A direct field write, so the field must be visible from this package, and nothing here
    // checks for null.
    instance.retrofitService = retrofitService;
  }

  public static void injectForgetViewModel(
      ForgetPasswordActivity instance, ForgetViewModel forgetViewModel) {
    instance.forgetViewModel = forgetViewModel;
  }
}
