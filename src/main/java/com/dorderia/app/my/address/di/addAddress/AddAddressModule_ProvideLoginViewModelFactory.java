/*
 * Dagger factory for AddAddressViewModel. It keeps the module plus providers for the lifecycle,
 * the Retrofit service and the view. On get(), provideInstance pulls one value from each provider,
 * in the order lifecycle, service, view. It hands them to proxyProvideLoginViewModel, which calls
 * the module and rejects a null result. The generated component builds the view model by calling
 * the static proxy directly instead of creating this factory.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideLoginViewModelFactory implements Factory<AddAddressViewModel> {
  private final AddAddressModule module;

  /**
   * Supplies the first constructor argument of the view model.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  /**
   * Usually backed by the app-level component.
   */
  private final Provider<RetrofitService> serviceProvider;

  /**
   * Supplies the view that receives the success and failure callbacks.
   */
  private final Provider<AddAddressView> viewProvider;

  public AddAddressModule_ProvideLoginViewModelFactory(AddAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<AddAddressView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // No memoisation: each call runs all three providers and the module method again, giving a new
    // view model.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static AddAddressViewModel provideInstance(AddAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<AddAddressView> viewProvider) {
    // The three get() calls run before the module method, so a failure in any provider stops
    // construction.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static AddAddressModule_ProvideLoginViewModelFactory create(AddAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<AddAddressView> viewProvider) {
    return new AddAddressModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static AddAddressViewModel proxyProvideLoginViewModel(AddAddressModule instance,
      LifecycleProvider provider, RetrofitService service, AddAddressView view) {
    // The module always returns a new object, so this check only fails if provideLoginViewModel is
    // changed to return null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(provider, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
