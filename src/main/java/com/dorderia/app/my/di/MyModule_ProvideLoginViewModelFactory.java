/*
 * Exposes MyModule.provideLoginViewModel to Dagger. The factory holds the module plus one Provider
 * per argument. get pulls a value from each Provider and passes them to the static proxy, which
 * calls the module and rejects a null result with NullPointerException.
 */
package com.dorderia.app.my.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideLoginViewModelFactory implements Factory<MyViewModel> {
  private final MyModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyView> viewProvider;

  public MyModule_ProvideLoginViewModelFactory(MyModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyViewModel provideInstance(MyModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyView> viewProvider) {
    // Arguments are fetched in lifecycle, service, view order on every call, so each get builds a
    // fresh MyViewModel from whatever the Providers return at that moment.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyModule_ProvideLoginViewModelFactory create(MyModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyView> viewProvider) {
    return new MyModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * DaggerMyComponent calls this directly with values it resolved itself, bypassing the Provider
   * fields.
   */
  public static MyViewModel proxyProvideLoginViewModel(MyModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
