/*
 * A Dagger factory for AuthViewModel. It holds the module plus one provider for each constructor
 * argument. get, provideInstance and the static proxy are one chain; only the last step calls the
 * module. DaggerAuthComponent calls the proxy directly and passes in values it resolved itself.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideLoginViewModelFactory implements Factory<AuthViewModel> {
  private final AuthModule module;

  /**
   * Supplies the lifecycle argument; it is asked again on every get.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  /**
   * Supplies the retrofit service; it is resolved on every call, just like the other two
   * providers.
   */
  private final Provider<RetrofitService> serviceProvider;

  /**
   * Supplies the view passed to the view model's callbacks.
   */
  private final Provider<AuthView> viewProvider;

  public AuthModule_ProvideLoginViewModelFactory(
      AuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AuthView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AuthViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static AuthViewModel provideInstance(
      AuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AuthView> viewProvider) {
    // Each provider is asked once per call, in argument order: lifecycle, service, view. A failure
    // in an earlier provider stops the later ones from being asked.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(),viewProvider.get());
  }

  public static AuthModule_ProvideLoginViewModelFactory create(
      AuthModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<AuthView> viewProvider) {
    return new AuthModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider,viewProvider);
  }

  public static AuthViewModel proxyProvideLoginViewModel(
      AuthModule instance, LifecycleProvider lifecycle, RetrofitService service,AuthView view) {
    // The module creates a new AuthViewModel each time. The check throws a NullPointerException
    // only if provideLoginViewModel returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service,view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
