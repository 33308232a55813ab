/*
 * Supplies ShoppingViewModel instances by pulling a lifecycle, a RetrofitService and a view from
 * three Providers and passing them to ShoppingModule.provideLoginViewModel. The instance form
 * stores the module and Providers for repeated get calls. The static forms let a caller supply
 * either Providers or ready values. Each get yields whatever the module returns, with null
 * rejected.
 */
package com.dorderia.app.main.di.shopping;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingModule_ProvideLoginViewModelFactory implements Factory<ShoppingViewModel> {
  private final ShoppingModule module;
  /**
   * Providers are kept rather than values, so each get call asks them again and may see new
   * instances.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;
  private final Provider<RetrofitService> serviceProvider;
  private final Provider<ShoppingView> viewProvider;

  public ShoppingModule_ProvideLoginViewModelFactory(ShoppingModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShoppingViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ShoppingViewModel provideInstance(ShoppingModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingView> viewProvider) {
    // Each Provider is asked exactly once per call, in lifecycle, service, view order, before the
    // module method runs.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ShoppingModule_ProvideLoginViewModelFactory create(ShoppingModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingView> viewProvider) {
    return new ShoppingModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ShoppingViewModel proxyProvideLoginViewModel(ShoppingModule instance,
      LifecycleProvider lifecycle, RetrofitService service, ShoppingView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
