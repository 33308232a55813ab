/*
 * Produces a SelectExpressViewModel from SelectExpressModule, resolving its lifecycle,
 * RetrofitService and view through three Providers. get() delegates to provideInstance, which
 * pulls one value from each Provider and passes them to the static proxy. The proxy calls the
 * module's provideLoginViewModel and rejects a null result. DaggerSelectExpressComponent skips the
 * Providers and calls the proxy with values it resolved itself.
 */
package com.dorderia.app.express.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectExpressModule_ProvideLoginViewModelFactory implements Factory<SelectExpressViewModel> {
  private final SelectExpressModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SelectExpressView> viewProvider;

  public SelectExpressModule_ProvideLoginViewModelFactory(SelectExpressModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SelectExpressView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectExpressViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectExpressViewModel provideInstance(SelectExpressModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SelectExpressView> viewProvider) {
    // The Providers are queried on every call, in the order lifecycle, service, view. Each get()
    // therefore sees whatever they supply at that moment and yields a new view model.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SelectExpressModule_ProvideLoginViewModelFactory create(
      SelectExpressModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<SelectExpressView> viewProvider) {
    return new SelectExpressModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectExpressViewModel proxyProvideLoginViewModel(SelectExpressModule instance,
      LifecycleProvider lifecycle, RetrofitService service, SelectExpressView view) {
    // A null return from the module throws NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
