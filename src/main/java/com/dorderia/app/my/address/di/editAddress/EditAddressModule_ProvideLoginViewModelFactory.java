/*
 * Produces EditAddressViewModel instances through EditAddressModule from three Providers for
 * lifecycle, service and view. A call to get passes them to provideInstance, which pulls one value
 * from each Provider and hands the values to the static proxy. Because the module constructs a new
 * view model on each call, repeated gets return distinct instances.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_ProvideLoginViewModelFactory implements Factory<EditAddressViewModel> {
  private final EditAddressModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  /**
   * Providers, not values, are held, so each get reads the binding afresh.
   */
  private final Provider<EditAddressView> viewProvider;

  public EditAddressModule_ProvideLoginViewModelFactory(
      EditAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<EditAddressView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditAddressViewModel get() {
    // Delegates with the stored fields, so the instance path and the static path behave alike.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static EditAddressViewModel provideInstance(
      EditAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<EditAddressView> viewProvider) {
    // Java evaluates these in order: lifecycle, service, view; a Provider that throws stops the
    // later lookups.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static EditAddressModule_ProvideLoginViewModelFactory create(
      EditAddressModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<EditAddressView> viewProvider) {
    return new EditAddressModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static EditAddressViewModel proxyProvideLoginViewModel(EditAddressModule instance,
      LifecycleProvider lifecycle, RetrofitService service, EditAddressView view) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
