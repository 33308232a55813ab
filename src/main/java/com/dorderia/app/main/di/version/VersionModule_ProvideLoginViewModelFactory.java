/*
 * Supplies VersionViewModel instances by drawing a lifecycle, a RetrofitService and a view from
 * three Providers and handing them to VersionModule.provideLoginViewModel. Construct it, or use
 * create, to keep the module and Providers for repeated get calls. Use provideInstance with
 * Providers, or proxyProvideLoginViewModel with ready values, when no factory object is wanted. A
 * null result from the module becomes a NullPointerException.
 */
package com.dorderia.app.main.di.version;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionModule_ProvideLoginViewModelFactory implements Factory<VersionViewModel> {
  private final VersionModule module;
  /**
   * Providers are stored instead of values, so each get asks them afresh and may receive new
   * objects.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;
  private final Provider<RetrofitService> serviceProvider;
  private final Provider<VersionView> viewProvider;

  public VersionModule_ProvideLoginViewModelFactory(VersionModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<VersionView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VersionViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static VersionViewModel provideInstance(VersionModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<VersionView> viewProvider) {
    // Calls each Provider once, in lifecycle, service, view order, before invoking the module.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static VersionModule_ProvideLoginViewModelFactory create(VersionModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<VersionView> viewProvider) {
    return new VersionModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static VersionViewModel proxyProvideLoginViewModel(VersionModule instance,
      LifecycleProvider lifecycle, RetrofitService service, VersionView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
