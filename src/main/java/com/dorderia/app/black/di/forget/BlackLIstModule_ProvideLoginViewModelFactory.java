/*
 * Dagger factory that builds a BlackLIstViewModel through BlackLIstModule.provideLoginViewModel.
 * It keeps one Provider per argument. On every get it asks each of them for a value in the order
 * lifecycle, service, view and passes the three to the module. The result is null-checked before
 * it is returned. Nothing is cached here, so each get yields the new instance the module
 * constructs.
 */
package com.dorderia.app.black.di.forget;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackLIstModule_ProvideLoginViewModelFactory implements Factory<BlackLIstViewModel> {
  private final BlackLIstModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<BlackLIstView> viewProvider;

  public BlackLIstModule_ProvideLoginViewModelFactory(BlackLIstModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<BlackLIstView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BlackLIstViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static BlackLIstViewModel provideInstance(BlackLIstModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<BlackLIstView> viewProvider) {
    // Each provider is queried on every call, so any reuse of values between calls depends on the
    // providers themselves, not on this factory.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static BlackLIstModule_ProvideLoginViewModelFactory create(BlackLIstModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<BlackLIstView> viewProvider) {
    return new BlackLIstModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Static entry point taking ready values instead of providers; DaggerBlackLIstComponent calls
   * this with values it resolved itself.
   */
  public static BlackLIstViewModel proxyProvideLoginViewModel(BlackLIstModule instance,
      LifecycleProvider lifecycle, RetrofitService service, BlackLIstView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
