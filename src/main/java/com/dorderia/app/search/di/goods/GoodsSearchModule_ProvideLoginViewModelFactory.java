/*
 * Produces GoodsSearchViewModel instances for the module's view model binding. The instance form
 * holds the module and one Provider per argument, and resolves them afresh on each get. The static
 * proxy takes values that are already resolved, and the component uses it with arguments it
 * resolves itself. Either way, the module's provideLoginViewModel runs and its result is
 * null-checked.
 */
package com.dorderia.app.search.di.goods;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsSearchModule_ProvideLoginViewModelFactory
    implements Factory<GoodsSearchViewModel> {
  private final GoodsSearchModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GoodsSearchView> viewProvider;

  public GoodsSearchModule_ProvideLoginViewModelFactory(
      GoodsSearchModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GoodsSearchView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsSearchViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Calls each provider once per invocation, in the order lifecycle, service, view, so a provider
   * that hands out a new instance per call is consulted every time.
   */
  public static GoodsSearchViewModel provideInstance(
      GoodsSearchModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GoodsSearchView> viewProvider) {
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static GoodsSearchModule_ProvideLoginViewModelFactory create(
      GoodsSearchModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GoodsSearchView> viewProvider) {
    return new GoodsSearchModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static GoodsSearchViewModel proxyProvideLoginViewModel(
      GoodsSearchModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      GoodsSearchView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
