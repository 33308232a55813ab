/*
 * Builds the details view model by resolving three Providers for the lifecycle, service and view
 * and passing the results to the module's provideLoginViewModel. The instance path through get and
 * the static path through provideInstance share the same steps, and create is the static way to
 * build the factory. The component in this package bypasses the Providers and calls the static
 * proxy with values it has already resolved.
 */
package com.dorderia.app.active.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveDetailsModule_ProvideLoginViewModelFactory implements Factory<ActiveDetailsViewModel> {
  private final ActiveDetailsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ActiveDetailsView> viewProvider;

  public ActiveDetailsModule_ProvideLoginViewModelFactory(
      ActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ActiveDetailsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Each Provider's get runs on every request, so each call returns a new view model built from
   * whatever those Providers return at that moment.
   */
  public static ActiveDetailsViewModel provideInstance(
      ActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveDetailsView> viewProvider) {
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ActiveDetailsModule_ProvideLoginViewModelFactory create(
      ActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveDetailsView> viewProvider) {
    return new ActiveDetailsModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Only the module's return value is checked for null here; the three arguments are passed
   * through unchecked.
   */
  public static ActiveDetailsViewModel proxyProvideLoginViewModel(
      ActiveDetailsModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      ActiveDetailsView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
