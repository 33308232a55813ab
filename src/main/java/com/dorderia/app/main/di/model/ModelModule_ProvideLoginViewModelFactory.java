/*
 * Adapts ModelModule.provideLoginViewModel to a Factory whose inputs come from three Providers.
 * get() forwards to provideInstance, which pulls one value from each provider (lifecycle, then
 * service, then view) and passes them to proxyProvideLoginViewModel. That proxy calls the module
 * and refuses a null result. The component skips the providers and calls the proxy with values it
 * has already resolved.
 */
package com.dorderia.app.main.di.model;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ModelModule_ProvideLoginViewModelFactory implements Factory<ModelViewModel> {
  private final ModelModule module;

  /**
   * Providers are stored rather than their values, so each lookup happens only when get() runs.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ModelView> viewProvider;

  public ModelModule_ProvideLoginViewModelFactory(
      ModelModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ModelView> viewProvider) {

    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModelViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ModelViewModel provideInstance(
      ModelModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ModelView> viewProvider) {

    // Every call asks each provider again and nothing is cached here. Because the module builds
    // with new, each get() yields a separate ModelViewModel.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ModelModule_ProvideLoginViewModelFactory create(
      ModelModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ModelView> viewProvider) {
    return new ModelModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ModelViewModel proxyProvideLoginViewModel(
      ModelModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      ModelView view) {

    // The module is the one that builds the object. This check only turns a null return into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
