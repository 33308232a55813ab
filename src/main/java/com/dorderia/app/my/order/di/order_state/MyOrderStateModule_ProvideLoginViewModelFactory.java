/*
 * Factory for MyOrderStateViewModel. On each get it pulls a lifecycle provider, a Retrofit service
 * and a view from three Providers, then passes them to the module's provideLoginViewModel.
 * DaggerMyOrderStateComponent skips the Providers and calls the static proxy with values it has
 * already resolved.
 */
package com.dorderia.app.my.order.di.order_state;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderStateModule_ProvideLoginViewModelFactory implements Factory<MyOrderStateViewModel> {
  private final MyOrderStateModule module;

  /**
   * Providers are kept instead of resolved values, so each get asks for its dependencies again and
   * does not reuse the first ones.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyOrderStateView> viewProvider;

  public MyOrderStateModule_ProvideLoginViewModelFactory(MyOrderStateModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderStateView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyOrderStateViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderStateViewModel provideInstance(MyOrderStateModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderStateView> viewProvider) {
    // The Providers are queried in lifecycle, service, view order on every call. Nothing is
    // cached, so each get returns a separate view model.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyOrderStateModule_ProvideLoginViewModelFactory create(MyOrderStateModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderStateView> viewProvider) {
    return new MyOrderStateModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderStateViewModel proxyProvideLoginViewModel(MyOrderStateModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyOrderStateView view) {
    // The module builds a new object here, so the check guards the @Provides contract, not any
    // expected null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
