/*
 * Dagger factory that builds the list view model from the module plus providers for the lifecycle,
 * the Retrofit service, the view and the activity flag. Each get pulls one value from every
 * provider and passes them to the module's provide method, so each call yields whatever that
 * method returns, which in the module is a new instance. The null check applies to that result,
 * not to the inputs.
 */
package com.dorderia.app.active.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveListModule_ProvideLoginViewModelFactory
    implements Factory<ActiveListViewModel> {
  private final ActiveListModule module;

  /**
   * Providers are stored instead of values, so the inputs are read only when get runs, not when
   * the factory is created; the field order matches the provide method's parameters.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ActiveListView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public ActiveListModule_ProvideLoginViewModelFactory(
      ActiveListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveListView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public ActiveListViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ActiveListViewModel provideInstance(
      ActiveListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveListView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    // Calls each provider's get once, in parameter order; the Boolean from isActivityProvider is
    // unboxed here, so a provider returning null would throw before the module is reached.
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static ActiveListModule_ProvideLoginViewModelFactory create(
      ActiveListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ActiveListView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new ActiveListModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ActiveListViewModel proxyProvideLoginViewModel(
      ActiveListModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      ActiveListView view,
      boolean isActivity) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view, isActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
