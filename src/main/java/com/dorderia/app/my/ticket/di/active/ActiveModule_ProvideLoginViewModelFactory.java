/*
 * Builds an ActiveViewModel through ActiveModule.provideLoginViewModel, drawing its lifecycle,
 * Retrofit service and view from three Providers held as fields. get() resolves each Provider only
 * when called, and the module constructs a new view model on every call. DaggerActiveComponent
 * calls the static proxy directly with values it has already resolved.
 */
package com.dorderia.app.my.ticket.di.active;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveModule_ProvideLoginViewModelFactory
        implements Factory<ActiveViewModel> {
  private final ActiveModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ActiveView> viewProvider;

  public ActiveModule_ProvideLoginViewModelFactory(
      ActiveModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ActiveViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ActiveViewModel provideInstance(
      ActiveModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveView> viewProvider) {
    // The three Providers are resolved in lifecycle, service, view order, and their values go
    // straight to the module method.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ActiveModule_ProvideLoginViewModelFactory create(
      ActiveModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveView> viewProvider) {
    return new ActiveModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ActiveViewModel proxyProvideLoginViewModel(
      ActiveModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      ActiveView view) {
    // Only the returned view model is checked; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
