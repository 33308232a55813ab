/*
 * A Dagger factory for SelectAuthViewModel. It holds the module and one provider for each
 * constructor argument. get, provideInstance and the static proxy form one chain, and only the
 * last step calls the module. DaggerSelectAuthComponent calls the proxy directly and passes in
 * values it resolved itself.
 */
package com.dorderia.app.auth.di.select_auth;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAuthModule_ProvideLoginViewModelFactory
    implements Factory<SelectAuthViewModel> {
  private final SelectAuthModule module;

  /**
   * Supplies the lifecycle argument; it is asked again on every get.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  /**
   * Supplies the retrofit service, resolved fresh on every call just like the other providers.
   */
  private final Provider<RetrofitService> serviceProvider;

  /**
   * Supplies the view that receives the view model's callbacks.
   */
  private final Provider<SelectAuthView> viewProvider;

  public SelectAuthModule_ProvideLoginViewModelFactory(
      SelectAuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SelectAuthView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectAuthViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectAuthViewModel provideInstance(
      SelectAuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SelectAuthView> viewProvider) {
    // Each provider is asked once per call, in the order lifecycle, service, view. If an earlier
    // provider throws, the later ones are never asked.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SelectAuthModule_ProvideLoginViewModelFactory create(
      SelectAuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SelectAuthView> viewProvider) {
    return new SelectAuthModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SelectAuthViewModel proxyProvideLoginViewModel(
      SelectAuthModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      SelectAuthView view) {
    // The module creates a new view model each time. The check throws a NullPointerException only
    // if provideLoginViewModel returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
