/*
 * Builds a GroupListViewModel from the module and four upstream Providers. create() and the
 * constructor only store the providers; nothing is resolved until get(). get() resolves each
 * provider once, in the order lifecycle, service, view, flag. It then passes the values to the
 * static proxy, which calls the module's provideLoginViewModel and rejects a null result.
 * DaggerGroupListComponent skips this object and calls the proxy directly with resolved values.
 */
package com.dorderia.app.group.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupListModule_ProvideLoginViewModelFactory implements Factory<GroupListViewModel> {
  private final GroupListModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GroupListView> viewProvider;

    private final Provider<Boolean> isActivityProvider;

  public GroupListModule_ProvideLoginViewModelFactory(GroupListModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupListView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
      this.isActivityProvider = isActivityProvider;
  }

  @Override
  public GroupListViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider,isActivityProvider);
  }

  public static GroupListViewModel provideInstance(GroupListModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupListView> viewProvider, Provider<Boolean> isActivity) {
    // isActivity.get() yields a Boolean that is unboxed for the proxy's boolean parameter, so a
    // provider returning null would throw NullPointerException here.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivity.get());
  }

  public static GroupListModule_ProvideLoginViewModelFactory create(GroupListModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<GroupListView> viewProvider, Provider<Boolean> isActivity) {
    return new GroupListModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider,isActivity);
  }

  /**
   * A null view model from the module throws NullPointerException with this message instead of
   * reaching the injected fragment.
   */
  public static GroupListViewModel proxyProvideLoginViewModel(GroupListModule instance, LifecycleProvider lifecycle, RetrofitService service, GroupListView view, boolean isActivity) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view,isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
