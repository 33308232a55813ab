/*
 * Produces ApplyNameViewModel by calling ApplyNameModule.provideLoginViewModel with a lifecycle, a
 * RetrofitService and a view. The instance path holds a Provider for each input and resolves all
 * three on every get, giving a new view model per call. The static proxy accepts values that are
 * already resolved, so a component can supply them directly.
 */
package com.dorderia.app.ticket.di.apply_name;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyNameModule_ProvideLoginViewModelFactory implements Factory<ApplyNameViewModel> {
  private final ApplyNameModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ApplyNameView> viewProvider;

  public ApplyNameModule_ProvideLoginViewModelFactory(ApplyNameModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyNameView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplyNameViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Static, so a caller can build a view model without constructing the factory; the Providers are
   * asked in the order lifecycle, service, view.
   */
  public static ApplyNameViewModel provideInstance(ApplyNameModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyNameView> viewProvider) {
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ApplyNameModule_ProvideLoginViewModelFactory create(ApplyNameModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyNameView> viewProvider) {
    return new ApplyNameModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * A null returned by the module surfaces here as NullPointerException with the fixed message.
   */
  public static ApplyNameViewModel proxyProvideLoginViewModel(ApplyNameModule instance,
      LifecycleProvider lifecycle, RetrofitService service, ApplyNameView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
