/*
 * Builds GoodsOrderDetailsViewModel instances through the module, taking the lifecycle provider,
 * RetrofitService and view from three Providers. get resolves each provider and passes the results
 * to proxyProvideLoginViewModel, which calls the module's provideLoginViewModel. The component
 * skips the factory and calls that static method directly with values it already has.
 */
package com.dorderia.app.order.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsOrderDetailsModule_ProvideLoginViewModelFactory implements Factory<GoodsOrderDetailsViewModel> {
  private final GoodsOrderDetailsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GoodsOrderDetailsView> viewProvider;

  public GoodsOrderDetailsModule_ProvideLoginViewModelFactory(GoodsOrderDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GoodsOrderDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsOrderDetailsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static GoodsOrderDetailsViewModel provideInstance(GoodsOrderDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GoodsOrderDetailsView> viewProvider) {
    // Each call pulls fresh values from all three providers, in lifecycle, service, view order,
    // and so yields a new view model each time.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get.
   */
  public static GoodsOrderDetailsModule_ProvideLoginViewModelFactory create(
      GoodsOrderDetailsModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<GoodsOrderDetailsView> viewProvider) {
    return new GoodsOrderDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static GoodsOrderDetailsViewModel proxyProvideLoginViewModel(GoodsOrderDetailsModule instance,
      LifecycleProvider lifecycle, RetrofitService service, GoodsOrderDetailsView view) {
    // The module method's result is checked for null, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
