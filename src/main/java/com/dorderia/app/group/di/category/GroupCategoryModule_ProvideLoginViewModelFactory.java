/*
 * Produces a GroupCategoryViewModel from GroupCategoryModule through Dagger's Factory interface,
 * taking each of the four dependencies from its own Provider. Both the instance path (get) and the
 * static path (provideInstance) reach the proxy method, which calls the module and null-checks the
 * result. DaggerGroupCategoryComponent bypasses the providers and calls the proxy with values it
 * resolved itself.
 */
package com.dorderia.app.group.di.category;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCategoryModule_ProvideLoginViewModelFactory
    implements Factory<GroupCategoryViewModel> {
  private final GroupCategoryModule module;

  /**
   * The providers themselves are stored rather than their values, so each get reads the values
   * afresh.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<GroupCategoryView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public GroupCategoryModule_ProvideLoginViewModelFactory(
      GroupCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GroupCategoryView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public GroupCategoryViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupCategoryViewModel provideInstance(
      GroupCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GroupCategoryView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    // Every provider is queried on each call, in the order lifecycle, service, view, flag. The
    // Boolean from isActivityProvider is unboxed at this point, so a provider that returned null
    // would throw before the module is reached.
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static GroupCategoryModule_ProvideLoginViewModelFactory create(
      GroupCategoryModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<GroupCategoryView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new GroupCategoryModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static GroupCategoryViewModel proxyProvideLoginViewModel(
      GroupCategoryModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      GroupCategoryView view,
      boolean isActivity) {
    // Enforces the non-null contract of the @Provides method by throwing a NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view, isActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
