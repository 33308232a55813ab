/*
 * Adapts NewsModule.provideLoginViewModel to a Factory whose inputs come from three Providers.
 * get() forwards to provideInstance, which reads lifecycle, service and view in that order and
 * passes them to proxyProvideLoginViewModel. That proxy calls the module and rejects a null
 * result. The component bypasses the providers and calls the proxy with values it has already
 * resolved.
 */
package com.dorderia.app.main.di.news;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsModule_ProvideLoginViewModelFactory implements Factory<NewsViewModel> {
  private final NewsModule module;

  /**
   * Providers are kept rather than their values, so each dependency is resolved again on every
   * get().
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<NewsView> viewProvider;

  public NewsModule_ProvideLoginViewModelFactory(
      NewsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<NewsView> viewProvider) {

    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static NewsViewModel provideInstance(
      NewsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<NewsView> viewProvider) {

    // No value is cached here. Because the module uses new, each call yields a NewsViewModel with
    // its own page counter.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static NewsModule_ProvideLoginViewModelFactory create(
      NewsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<NewsView> viewProvider) {
    return new NewsModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static NewsViewModel proxyProvideLoginViewModel(
      NewsModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      NewsView view) {

    // Turns a null return from the module into a NullPointerException. The instance itself is
    // always built by the module.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
