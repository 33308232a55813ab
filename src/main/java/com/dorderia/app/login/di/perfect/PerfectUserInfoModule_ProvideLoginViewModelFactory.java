/*
 * Produces a PerfectUserInfoViewModel from a PerfectUserInfoModule and providers for the
 * lifecycle, the RetrofitService and the view. get forwards the stored fields to provideInstance,
 * which draws one value from each provider in that order and passes them to the static proxy. The
 * proxy calls the module's provideLoginViewModel and throws NullPointerException when it returns
 * null. Because the providers are read on every get and the module constructs a new object each
 * time, repeated calls never share a view model.
 */
package com.dorderia.app.login.di.perfect;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfectUserInfoModule_ProvideLoginViewModelFactory implements Factory<PerfectUserInfoViewModel> {
  private final PerfectUserInfoModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<PerfectUserInfoView> viewProvider;

  public PerfectUserInfoModule_ProvideLoginViewModelFactory(PerfectUserInfoModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<PerfectUserInfoView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PerfectUserInfoViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static PerfectUserInfoViewModel provideInstance(PerfectUserInfoModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<PerfectUserInfoView> viewProvider) {
    // If a provider throws here the chain stops at once: the later providers are not read and the
    // module is never called.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static PerfectUserInfoModule_ProvideLoginViewModelFactory create(
      PerfectUserInfoModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<PerfectUserInfoView> viewProvider) {
    return new PerfectUserInfoModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static PerfectUserInfoViewModel proxyProvideLoginViewModel(PerfectUserInfoModule instance,
      LifecycleProvider lifecycle, RetrofitService service, PerfectUserInfoView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
