/*
 * Wraps SelectLocationModule.provideLoginViewModel() as a Dagger Factory whose three inputs come
 * from Providers rather than fixed values. get() passes the stored module and providers to
 * provideInstance(), which resolves each provider and hands the results to the static proxy. The
 * proxy calls the module and refuses a null result. Components that already hold the dependencies
 * can call the proxy directly.
 */
package com.dorderia.app.apply.di.location;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLocationModule_ProvideLoginViewModelFactory implements Factory<SelectLocationViewModel> {
  private final SelectLocationModule module;

  /**
   * The providers are resolved on every get(), not once at construction.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SelectLocationView> viewProvider;

  public SelectLocationModule_ProvideLoginViewModelFactory(SelectLocationModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SelectLocationView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectLocationViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectLocationViewModel provideInstance(SelectLocationModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SelectLocationView> viewProvider) {
    // Resolves lifecycle, then service, then view, once each per call; a provider that throws
    // stops the view model from being built.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SelectLocationModule_ProvideLoginViewModelFactory create(
      SelectLocationModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<SelectLocationView> viewProvider) {
    return new SelectLocationModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Returns whatever the module builds, so each call yields a new SelectLocationViewModel.
   */
  public static SelectLocationViewModel proxyProvideLoginViewModel(SelectLocationModule instance,
      LifecycleProvider lifecycle, RetrofitService service, SelectLocationView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
