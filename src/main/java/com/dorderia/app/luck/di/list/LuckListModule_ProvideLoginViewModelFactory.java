/*
 * Builds a LuckListViewModel from the module and four dependencies: lifecycle provider,
 * RetrofitService, view and isActivity flag. The Factory form holds a Provider for each and
 * resolves them on every get(). The static proxy form takes resolved values, and
 * DaggerLuckListComponent uses that path. Both end in the module's provideLoginViewModel, and a
 * null result becomes a NullPointerException.
 */
package com.dorderia.app.luck.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckListModule_ProvideLoginViewModelFactory implements Factory<LuckListViewModel> {
  private final LuckListModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<LuckListView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public LuckListModule_ProvideLoginViewModelFactory(LuckListModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckListView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public LuckListViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static LuckListViewModel provideInstance(LuckListModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckListView> viewProvider, Provider<Boolean> isActivityProvider) {
    // Each Provider is read only when a view model is requested. The Boolean from
    // isActivityProvider is unboxed when it is passed on, so a null there would throw.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
  }

  public static LuckListModule_ProvideLoginViewModelFactory create(LuckListModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckListView> viewProvider, Provider<Boolean> isActivityProvider) {
    return new LuckListModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Takes resolved values in the same order as provideLoginViewModel, so a caller that already
   * holds them skips the Provider wrappers.
   */
  public static LuckListViewModel proxyProvideLoginViewModel(LuckListModule instance,
      LifecycleProvider lifecycle, RetrofitService service, LuckListView view, boolean isActivity) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
