/*
 * Produces a MyActiveDetailsViewModel from the module and three Providers. get() and
 * provideInstance() resolve each Provider once, in the order lifecycle, service, view. They then
 * delegate to proxyProvideLoginViewModel, which calls the module's factory method and rejects a
 * null result. The component skips the Provider path and calls proxyProvideLoginViewModel with
 * values it has already resolved.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyActiveDetailsModule_ProvideLoginViewModelFactory implements Factory<MyActiveDetailsViewModel> {
  private final MyActiveDetailsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyActiveDetailsView> viewProvider;

  public MyActiveDetailsModule_ProvideLoginViewModelFactory(MyActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyActiveDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyActiveDetailsViewModel get() {
    // The Providers are consulted again on every call, and the module creates a new view model
    // each time, so repeated get() calls return distinct instances.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyActiveDetailsViewModel provideInstance(MyActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyActiveDetailsView> viewProvider) {
    // The Provider.get() calls run left to right. If an earlier provider throws, the later ones
    // are never consulted.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyActiveDetailsModule_ProvideLoginViewModelFactory create(MyActiveDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyActiveDetailsView> viewProvider) {
    return new MyActiveDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyActiveDetailsViewModel proxyProvideLoginViewModel(MyActiveDetailsModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyActiveDetailsView view) {
    // The module method always returns a new object, so the null check can only fail if that
    // method changes.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
