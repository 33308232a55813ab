/*
 * Dagger factory that assembles an ApplyGroupViewModel: it keeps a Provider for each of the four
 * inputs, pulls a value from each on every get(), and passes them to the module's
 * provideLoginViewModel. The static proxy lets a caller skip the Provider layer and pass values it
 * has already resolved, which is what DaggerApplyGroupComponent does.
 */
package com.dorderia.app.group.di.apply;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyGroupModule_ProvideLoginViewModelFactory implements Factory<ApplyGroupViewModel> {
  private final ApplyGroupModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ApplyGroupView> viewProvider;

  /**
   * Boxed Boolean because Provider needs an object type; provideInstance unboxes it, so a provider
   * returning null would throw NullPointerException.
   */
  private final Provider<Boolean> isActivityProvider;

  public ApplyGroupModule_ProvideLoginViewModelFactory(ApplyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public ApplyGroupViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ApplyGroupViewModel provideInstance(ApplyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    // Inputs are resolved in parameter order, lifecycle, service, view, then the flag, each from
    // its own Provider on every call.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get().booleanValue());
  }

  /**
   * Only wires the providers together; nothing is resolved until get() runs.
   */
  public static ApplyGroupModule_ProvideLoginViewModelFactory create(ApplyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ApplyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    return new ApplyGroupModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ApplyGroupViewModel proxyProvideLoginViewModel(ApplyGroupModule instance,
      LifecycleProvider lifecycleProvider, RetrofitService serviceProvider,
      ApplyGroupView viewProvider, boolean isActivityProvider) {
    // Despite their names these parameters are resolved values, not providers; the null check
    // guards the module's return value.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycleProvider, serviceProvider, viewProvider, isActivityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
