/*
 * Creates MyOrderViewModel instances from a MyOrderModule plus Providers for the lifecycle, the
 * RetrofitService and the view. get and provideInstance resolve each Provider once per call and
 * forward the values to the static proxy. DaggerMyOrderComponent skips the Providers and calls
 * that proxy with values it has already resolved. Each call returns a new view model, and so a new
 * page counter starting at 1.
 */
package com.dorderia.app.my.order.di.order;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideLoginViewModelFactory implements Factory<MyOrderViewModel> {
  private final MyOrderModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyOrderView> viewProvider;

  public MyOrderModule_ProvideLoginViewModelFactory(MyOrderModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyOrderViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderViewModel provideInstance(MyOrderModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderView> viewProvider) {
    // Resolution order is lifecycle, service, view; a Provider that throws prevents the ones after
    // it from being called.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyOrderModule_ProvideLoginViewModelFactory create(MyOrderModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderView> viewProvider) {
    return new MyOrderModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderViewModel proxyProvideLoginViewModel(MyOrderModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyOrderView view) {
    // A null return from provideLoginViewModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
