/*
 * Builds a MemberViewModel from the module and four upstream Providers. The constructor and
 * create() only store the providers. get() resolves them once each, in the order lifecycle,
 * service, view, flag. It then passes the values to the static proxy, which calls
 * provideLoginViewModel on the module and rejects a null result. DaggerMemberComponent calls the
 * proxy directly with values it has already resolved.
 */
package com.dorderia.app.group.di.member;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideLoginViewModelFactory implements Factory<MemberViewModel> {
  private final MemberModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MemberView> viewProvider;

    private final Provider<Boolean> isActivityProvider;

  public MemberModule_ProvideLoginViewModelFactory(MemberModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<MemberView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
      this.isActivityProvider = isActivityProvider;
  }

  @Override
  public MemberViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider,isActivityProvider);
  }

  public static MemberViewModel provideInstance(MemberModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<MemberView> viewProvider, Provider<Boolean> isActivity) {
    // The Boolean from isActivity.get() is unboxed for the proxy's boolean parameter, so a
    // provider returning null would throw NullPointerException.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivity.get());
  }

  public static MemberModule_ProvideLoginViewModelFactory create(MemberModule module, Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider, Provider<MemberView> viewProvider, Provider<Boolean> isActivity) {
    return new MemberModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider,isActivity);
  }

  public static MemberViewModel proxyProvideLoginViewModel(MemberModule instance, LifecycleProvider lifecycle, RetrofitService service, MemberView view, boolean isActivity) {
    // A null view model from the module throws NullPointerException here instead of reaching the
    // injected activity.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view,isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
