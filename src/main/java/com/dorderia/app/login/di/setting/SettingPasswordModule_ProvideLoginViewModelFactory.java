/*
 * Exposes the module's view model method as a Dagger Factory whose three inputs come from
 * providers. get passes the stored providers to provideInstance, which calls each provider's get
 * once and hands the values to proxyProvideLoginViewModel. That method calls the module and
 * rejects a null view model. The component shown skips the Provider path and calls
 * proxyProvideLoginViewModel directly with values it already holds.
 */
package com.dorderia.app.login.di.setting;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPasswordModule_ProvideLoginViewModelFactory
    implements Factory<SettingPasswordViewModel> {
  private final SettingPasswordModule module;

  /**
   * The providers are read on every get, so each call builds a new view model from fresh provider
   * values.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SettingPasswordView> viewProvider;

  public SettingPasswordModule_ProvideLoginViewModelFactory(
          SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPasswordViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SettingPasswordViewModel provideInstance(
          SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider) {
    // Java evaluates these arguments left to right, so the providers are called in order:
    // lifecycle, service, then view.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SettingPasswordModule_ProvideLoginViewModelFactory create(
          SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider) {
    return new SettingPasswordModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Entry point for callers that already hold all three values, as DaggerSettingPasswordComponent
   * does.
   */
  public static SettingPasswordViewModel proxyProvideLoginViewModel(
          SettingPasswordModule instance,
      LifecycleProvider lifecycleProvider,
      RetrofitService service,
      SettingPasswordView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycleProvider, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
