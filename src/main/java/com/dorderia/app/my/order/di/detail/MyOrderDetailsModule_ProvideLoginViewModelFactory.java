/*
 * Builds a MyOrderDetailsViewModel through the module's provideLoginViewModel. It keeps the module
 * plus three Providers, for the lifecycle, the RetrofitService and the view. get and
 * provideInstance pull one value from each Provider on every call and pass them to the static
 * proxy, which the component also calls directly with values it has already resolved. Every call
 * produces a new view model.
 */
package com.dorderia.app.my.order.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderDetailsModule_ProvideLoginViewModelFactory implements Factory<MyOrderDetailsViewModel> {
  private final MyOrderDetailsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyOrderDetailsView> viewProvider;

  public MyOrderDetailsModule_ProvideLoginViewModelFactory(MyOrderDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyOrderDetailsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderDetailsViewModel provideInstance(MyOrderDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderDetailsView> viewProvider) {
    // The Providers are asked in the order lifecycle, service, view, so an exception from an
    // earlier one stops the later ones from being asked.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyOrderDetailsModule_ProvideLoginViewModelFactory create(MyOrderDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyOrderDetailsView> viewProvider) {
    return new MyOrderDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyOrderDetailsViewModel proxyProvideLoginViewModel(MyOrderDetailsModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyOrderDetailsView view) {
    // Rejects a null result from the module with NullPointerException carrying this message; the
    // module method shown constructs a new object on each call.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
