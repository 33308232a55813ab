/*
 * Builds a GroupTypeViewModel from the module and four Providers. An instance resolves its
 * providers again on every get, so each call makes a new view model. The static proxy takes
 * resolved values instead, and the component calls it directly. Both paths pass through the
 * module's provideLoginViewModel and a null check.
 */
package com.dorderia.app.group.di.group_type;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupTypeModule_ProvideLoginViewModelFactory implements Factory<GroupTypeViewModel> {
  private final GroupTypeModule module;

  /**
   * Providers are kept rather than their values, so nothing is resolved until get.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GroupTypeView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public GroupTypeModule_ProvideLoginViewModelFactory(GroupTypeModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupTypeView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public GroupTypeViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupTypeViewModel provideInstance(GroupTypeModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupTypeView> viewProvider, Provider<Boolean> isActivityProvider) {
    // Resolves in parameter order. The Boolean is unboxed to boolean, so a null from
    // isActivityProvider throws NullPointerException.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
  }

  public static GroupTypeModule_ProvideLoginViewModelFactory create(GroupTypeModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupTypeView> viewProvider, Provider<Boolean> isActivityProvider) {
    return new GroupTypeModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupTypeViewModel proxyProvideLoginViewModel(GroupTypeModule instance,
      LifecycleProvider lifecycle, RetrofitService service, GroupTypeView view,
      boolean isActivity) {
    // Throws NullPointerException with this message if provideLoginViewModel returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
