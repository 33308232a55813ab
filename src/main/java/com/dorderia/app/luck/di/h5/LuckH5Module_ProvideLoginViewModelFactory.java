/*
 * Builds a LuckH5ViewModel from the module and three dependencies. The Factory form keeps
 * Providers and pulls a value from each on every get(). The static proxy form takes values that
 * are already resolved, and DaggerLuckH5Component uses that path. Either way the module's
 * provideLoginViewModel creates the object, and a null result becomes a NullPointerException.
 */
package com.dorderia.app.luck.di.h5;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LuckH5Module_ProvideLoginViewModelFactory implements Factory<LuckH5ViewModel> {
  private final LuckH5Module module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<LuckH5View> viewProvider;

  public LuckH5Module_ProvideLoginViewModelFactory(LuckH5Module module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckH5View> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LuckH5ViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static LuckH5ViewModel provideInstance(LuckH5Module module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckH5View> viewProvider) {
    // Dependencies are fetched only when a view model is requested, not when the factory is
    // created.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static LuckH5Module_ProvideLoginViewModelFactory create(LuckH5Module module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LuckH5View> viewProvider) {
    return new LuckH5Module_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * Takes resolved values, so a caller that already holds them needs no Provider wrappers.
   */
  public static LuckH5ViewModel proxyProvideLoginViewModel(LuckH5Module instance,
      LifecycleProvider lifecycle, RetrofitService service, LuckH5View view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
