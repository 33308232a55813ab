/*
 * Builds AddressListViewModel instances through AddressListModule, with the lifecycle, service and
 * view supplied by three Providers held in each factory. get hands all four fields to
 * provideInstance, which resolves each Provider once and passes the results to the static proxy.
 * Because the module constructs a new view model each time, every get yields a new instance. The
 * component skips the Providers and calls the proxy directly with values it has already resolved.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideLoginViewModelFactory implements Factory<AddressListViewModel> {
  private final AddressListModule module;

  /**
   * Holding Providers defers each lookup until get, so constructing the factory needs no
   * dependency to be ready yet.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<AddressListView> viewProvider;

  public AddressListModule_ProvideLoginViewModelFactory(
      AddressListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AddressListView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressListViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static AddressListViewModel provideInstance(
      AddressListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AddressListView> viewProvider) {
    // Java evaluates these arguments left to right: lifecycle, then service, then view.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static AddressListModule_ProvideLoginViewModelFactory create(
      AddressListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AddressListView> viewProvider) {
    return new AddressListModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static AddressListViewModel proxyProvideLoginViewModel(AddressListModule instance,
      LifecycleProvider lifecycle, RetrofitService service, AddressListView view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
