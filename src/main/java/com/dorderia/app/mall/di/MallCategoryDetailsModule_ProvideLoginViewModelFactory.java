/*
 * Factory for MallCategoryDetailsViewModel. It stores the module and three Providers and resolves
 * them on each get. The static proxy runs the module's provideLoginViewModel and rejects a null
 * result. DaggerMallCategoryDetailsComponent bypasses the Providers: it calls the proxy with
 * values it already resolved.
 */
package com.dorderia.app.mall.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallCategoryDetailsModule_ProvideLoginViewModelFactory implements Factory<MallCategoryDetailsViewModel> {
  private final MallCategoryDetailsModule module;

  /**
   * Any Provider works here, such as the lifecycle factory in this package.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MallCategoryDetailsView> viewProvider;

  public MallCategoryDetailsModule_ProvideLoginViewModelFactory(
      MallCategoryDetailsModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<MallCategoryDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MallCategoryDetailsViewModel get() {
    // Every get builds a new view model, because the module method constructs one each time.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MallCategoryDetailsViewModel provideInstance(MallCategoryDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MallCategoryDetailsView> viewProvider) {
    // The three providers are queried in argument order: lifecycle, service, then view. An
    // exception in one stops the later ones.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MallCategoryDetailsModule_ProvideLoginViewModelFactory create(
      MallCategoryDetailsModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<MallCategoryDetailsView> viewProvider) {
    return new MallCategoryDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MallCategoryDetailsViewModel proxyProvideLoginViewModel(
      MallCategoryDetailsModule instance, LifecycleProvider lifecycle, RetrofitService service,
      MallCategoryDetailsView view) {
    // The module always returns a new object, so this check fails only if provideLoginViewModel is
    // changed to return null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
