/*
 * Produces a ContentViewModel from ContentModule through Dagger's Factory interface, taking each
 * of the four dependencies from its own Provider. Both get and the static provideInstance reach
 * the proxy method, which calls the module and null-checks the result. DaggerContentComponent
 * bypasses the providers and calls the proxy with values it resolved itself.
 */
package com.dorderia.app.group.di.content;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideLoginViewModelFactory implements Factory<ContentViewModel> {
  private final ContentModule module;

  /**
   * The providers themselves are stored rather than their values, so every get reads the values
   * afresh.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ContentView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public ContentModule_ProvideLoginViewModelFactory(
      ContentModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ContentView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public ContentViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ContentViewModel provideInstance(
      ContentModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ContentView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    // Each provider is queried on every call, in the order lifecycle, service, view, flag. The
    // Boolean from isActivityProvider is unboxed here, so a null from that provider would throw
    // before the module is reached.
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static ContentModule_ProvideLoginViewModelFactory create(
      ContentModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<ContentView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new ContentModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static ContentViewModel proxyProvideLoginViewModel(
      ContentModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      ContentView view,
      boolean isActivity) {
    // Enforces the non-null contract of the @Provides method by throwing a NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view, isActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
