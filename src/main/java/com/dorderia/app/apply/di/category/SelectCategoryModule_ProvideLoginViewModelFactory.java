/*
 * Dagger factory for SelectCategoryViewModel that resolves its three inputs through Provider
 * instances and passes them to the module's provideLoginViewModel. DaggerSelectCategoryComponent
 * skips the Provider path and calls the static proxy directly with values it has already resolved.
 */
package com.dorderia.app.apply.di.category;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoryModule_ProvideLoginViewModelFactory implements Factory<SelectCategoryViewModel> {
  private final SelectCategoryModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SelectCategoryView> viewProvider;

  public SelectCategoryModule_ProvideLoginViewModelFactory(
      SelectCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider, 
      Provider<RetrofitService> serviceProvider, 
      Provider<SelectCategoryView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCategoryViewModel get() {
    // Each get pulls fresh values from all three providers and creates a new view model; no
    // instance is kept.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectCategoryViewModel provideInstance(
      SelectCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider, 
      Provider<RetrofitService> serviceProvider, 
      Provider<SelectCategoryView> viewProvider) {
    // Providers are read in parameter order, lifecycle, service, view, so a provider that throws
    // stops creation before the module is called.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SelectCategoryModule_ProvideLoginViewModelFactory create(
      SelectCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider, 
      Provider<RetrofitService> serviceProvider, 
      Provider<SelectCategoryView> viewProvider) {
    return new SelectCategoryModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectCategoryViewModel proxyProvideLoginViewModel(SelectCategoryModule instance,
      LifecycleProvider lifecycle, RetrofitService service, SelectCategoryView view) {
    // A module method that returns null surfaces here as a NullPointerException with this message
    // rather than as a null view model.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
