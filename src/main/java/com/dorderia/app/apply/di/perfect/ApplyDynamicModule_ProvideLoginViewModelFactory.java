/*
 * Wraps ApplyDynamicModule.provideLoginViewModel() as a Dagger Factory whose inputs arrive as
 * Providers. get() forwards the module and providers to provideInstance(), which resolves
 * lifecycle, service and view in that order and passes them to the static proxy. The proxy calls
 * the module and rejects a null result. DaggerApplyDynamicComponent bypasses the factory and calls
 * the proxy with values it resolves itself.
 */
package com.dorderia.app.apply.di.perfect;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyDynamicModule_ProvideLoginViewModelFactory implements Factory<ApplyDynamicViewModel> {
  private final ApplyDynamicModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ApplyDynamicView> viewProvider;

  public ApplyDynamicModule_ProvideLoginViewModelFactory(ApplyDynamicModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyDynamicView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplyDynamicViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ApplyDynamicViewModel provideInstance(ApplyDynamicModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyDynamicView> viewProvider) {
    // Each call resolves every provider anew, so any scoping is left to the providers themselves.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ApplyDynamicModule_ProvideLoginViewModelFactory create(ApplyDynamicModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyDynamicView> viewProvider) {
    return new ApplyDynamicModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Yields a new ApplyDynamicViewModel on each call, because the module constructs one each time.
   */
  public static ApplyDynamicViewModel proxyProvideLoginViewModel(ApplyDynamicModule instance,
      LifecycleProvider lifecycle, RetrofitService service, ApplyDynamicView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
