/*
 * Builds a GroupMemberListViewModel from the module and four Providers. An instance keeps the
 * providers and resolves them again on every get, so each call makes a new view model from fresh
 * values. The static proxy takes already resolved values instead, and it is the path the component
 * uses. Both paths end in the module's provideLoginViewModel and a null check.
 */
package com.dorderia.app.group.di.group_member;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberListModule_ProvideLoginViewModelFactory implements Factory<GroupMemberListViewModel> {
  private final GroupMemberListModule module;

  /**
   * Providers are kept rather than their values, so nothing is resolved until get.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GroupMemberListView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public GroupMemberListModule_ProvideLoginViewModelFactory(GroupMemberListModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupMemberListView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public GroupMemberListViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupMemberListViewModel provideInstance(GroupMemberListModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupMemberListView> viewProvider, Provider<Boolean> isActivityProvider) {
    // Providers resolve in parameter order. The Boolean from isActivityProvider is unboxed to
    // boolean, so a null there throws NullPointerException.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
  }

  public static GroupMemberListModule_ProvideLoginViewModelFactory create(
      GroupMemberListModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<GroupMemberListView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new GroupMemberListModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupMemberListViewModel proxyProvideLoginViewModel(GroupMemberListModule instance,
      LifecycleProvider lifecycle, RetrofitService service, GroupMemberListView view,
      boolean isActivity) {
    // Throws NullPointerException with this message if provideLoginViewModel returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
