/*
 * Builds a WalletBalanceViewModel from a WalletBalanceModule and four providers: lifecycle,
 * RetrofitService, view and activity flag. get forwards to provideInstance, which pulls one value
 * from each provider and hands them to the static proxy. DaggerWalletBalanceComponent skips the
 * providers and calls the proxy directly with values it has already resolved.
 */
package com.dorderia.app.account.di.balance;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletBalanceModule_ProvideLoginViewModelFactory implements Factory<WalletBalanceViewModel> {
  private final WalletBalanceModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<WalletBalanceView> viewProvider;

  /**
   * Supplies a boxed Boolean; the unboxing in provideInstance throws if it yields null.
   */
  private final Provider<Boolean> isActivityProvider;

  public WalletBalanceModule_ProvideLoginViewModelFactory(WalletBalanceModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<WalletBalanceView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public WalletBalanceViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Calls each provider exactly once per view model, in the order lifecycle, service, view, flag.
   * A provider that creates objects therefore gives every view model its own.
   */
  public static WalletBalanceViewModel provideInstance(WalletBalanceModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<WalletBalanceView> viewProvider, Provider<Boolean> isActivityProvider) {
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static WalletBalanceModule_ProvideLoginViewModelFactory create(
      WalletBalanceModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<WalletBalanceView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new WalletBalanceModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Passes the four values unchanged to the module's provideLoginViewModel and rejects a null
   * result with the given message.
   */
  public static WalletBalanceViewModel proxyProvideLoginViewModel(WalletBalanceModule instance,
      LifecycleProvider lifecycle, RetrofitService service, WalletBalanceView credentialView,
      boolean isActivity) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, credentialView, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
