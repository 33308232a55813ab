/*
 * Exposes ShoppingCartModule.provideLoginViewModel as a Factory whose three inputs come from
 * providers. get() passes the stored module and providers to provideInstance. That method calls
 * each provider once per request and hands the results to the static proxy.
 * DaggerShoppingCartComponent skips the providers and calls the proxy directly with values it
 * already holds.
 */
package com.dorderia.app.cart.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideLoginViewModelFactory implements Factory<ShoppingCartViewModel> {
  private final ShoppingCartModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ShoppingCartView> viewProvider;

  public ShoppingCartModule_ProvideLoginViewModelFactory(ShoppingCartModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingCartView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShoppingCartViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ShoppingCartViewModel provideInstance(ShoppingCartModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingCartView> viewProvider) {
    // Providers are called in argument order (lifecycle, then service, then view) on every get(),
    // so nothing is cached here.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ShoppingCartModule_ProvideLoginViewModelFactory create(ShoppingCartModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ShoppingCartView> viewProvider) {
    return new ShoppingCartModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ShoppingCartViewModel proxyProvideLoginViewModel(ShoppingCartModule instance,
      LifecycleProvider lifecycle, RetrofitService service, ShoppingCartView view) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
