/*
 * Builds a BindAliViewModel from a BindAliModule and four providers for lifecycle,
 * RetrofitService, view and activity flag. get forwards to provideInstance, which resolves one
 * value from each provider and passes them to the static proxy. The proxy calls the module and
 * null-checks the result.
 */
package com.dorderia.app.account.di.bind;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAliModule_ProvideLoginViewModelFactory implements Factory<BindAliViewModel> {
  private final BindAliModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<BindAliView> viewProvider;

  /**
   * Supplies a boxed Boolean; the unboxing in provideInstance throws if it yields null.
   */
  private final Provider<Boolean> isActivityProvider;

  public BindAliModule_ProvideLoginViewModelFactory(BindAliModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<BindAliView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public BindAliViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Reads each provider once, in the order lifecycle, service, view, flag, so each view model
   * receives freshly resolved values.
   */
  public static BindAliViewModel provideInstance(BindAliModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<BindAliView> viewProvider, Provider<Boolean> isActivityProvider) {
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static BindAliModule_ProvideLoginViewModelFactory create(
      BindAliModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<BindAliView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new BindAliModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Forwards the four values unchanged to provideLoginViewModel and rejects a null result with the
   * given message.
   */
  public static BindAliViewModel proxyProvideLoginViewModel(BindAliModule instance,
      LifecycleProvider lifecycle, RetrofitService service, BindAliView credentialView,
      boolean isActivity) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, credentialView, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
