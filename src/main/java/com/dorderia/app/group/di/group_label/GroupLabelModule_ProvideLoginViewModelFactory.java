/*
 * Builds a GroupLabelViewModel from the module and four dependencies, either through Provider
 * objects kept in fields or through static calls that take the values directly. get() and
 * provideInstance resolve each Provider at call time and pass the results to
 * proxyProvideLoginViewModel. That method calls the module and rejects a null result.
 * DaggerGroupLabelComponent skips the Provider path and calls the proxy with values it has already
 * resolved.
 */
package com.dorderia.app.group.di.group_label;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupLabelModule_ProvideLoginViewModelFactory implements Factory<GroupLabelViewModel> {
  private final GroupLabelModule module;

  /**
   * Each Provider is asked once per get(), so this class caches no dependency value.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GroupLabelView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public GroupLabelModule_ProvideLoginViewModelFactory(GroupLabelModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupLabelView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public GroupLabelViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Values are fetched in argument order: lifecycle, service, view, then the flag. A Provider that
   * throws stops construction before the module is called.
   */
  public static GroupLabelViewModel provideInstance(GroupLabelModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupLabelView> viewProvider, Provider<Boolean> isActivityProvider) {
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
  }

  public static GroupLabelModule_ProvideLoginViewModelFactory create(GroupLabelModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<GroupLabelView> viewProvider, Provider<Boolean> isActivityProvider) {
    return new GroupLabelModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  /**
   * Resolves nothing itself, so callers must pass ready values.
   */
  public static GroupLabelViewModel proxyProvideLoginViewModel(GroupLabelModule instance,
      LifecycleProvider lifecycleProvider, RetrofitService service, GroupLabelView view,
      boolean isActivity) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycleProvider, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
