/*
 * Dagger factory for the MyMallViewModel binding. The instance path stores the module and three
 * Providers, and on each get it resolves lifecycle, RetrofitService and view from them before
 * calling the module. The static proxy takes values that are already resolved, and
 * DaggerMyMallComponent uses that route. Either way the module builds a new view model, and a null
 * result is rejected.
 */
package com.dorderia.app.my.mall.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMallModule_ProvideLoginViewModelFactory
    implements Factory<MyMallViewModel> {
  private final MyMallModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyMallView> viewProvider;

  public MyMallModule_ProvideLoginViewModelFactory(
      MyMallModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<MyMallView> viewProvider) {  
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyMallViewModel get() {  
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyMallViewModel provideInstance(
      MyMallModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<MyMallView> viewProvider) {  
    // Providers are read afresh on every call, in lifecycle, service, view order, so each result
    // reflects what the providers return at that moment.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MyMallModule_ProvideLoginViewModelFactory create(
      MyMallModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<MyMallView> viewProvider) {
    return new MyMallModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MyMallViewModel proxyProvideLoginViewModel(
      MyMallModule instance,
      LifecycleProvider lifecycleProvider,
      RetrofitService retrofitService,
      MyMallView view) {  
    // A null return from provideLoginViewModel becomes a NullPointerException with this message
    // instead of a null dependency.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycleProvider, retrofitService, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
