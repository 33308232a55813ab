/*
 * Creates LuckViewModel instances from LuckModule by two routes: a Factory holding Providers for
 * its three inputs, or static methods. The instance route resolves each Provider on every get, so
 * each call yields a new view model. DaggerLuckComponent skips the Providers and passes values it
 * has already resolved straight to proxyProvideLoginViewModel.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckModule_ProvideLoginViewModelFactory
    implements Factory<LuckViewModel> {
  private final LuckModule module;

  /**
   * Providers are stored unresolved, and nothing is fetched until get runs.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<LuckView> viewProvider;

  public LuckModule_ProvideLoginViewModelFactory(
      LuckModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<LuckView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LuckViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static LuckViewModel provideInstance(
      LuckModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<LuckView> viewProvider) {
    // Arguments are evaluated left to right: lifecycle provider, then service, then view. A
    // Provider that throws stops the ones after it.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static LuckModule_ProvideLoginViewModelFactory create(
      LuckModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<LuckView> viewProvider) {
    return new LuckModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Shared end point for both routes. A null result from the module becomes a
   * NullPointerException, but the arguments are not checked here.
   */
  public static LuckViewModel proxyProvideLoginViewModel(
      LuckModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      LuckView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
