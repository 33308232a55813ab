/*
 * Builds a LoginViewModel from a LoginModule and three providers for its inputs. get passes the
 * stored module and providers to provideInstance, which resolves each provider once, in the order
 * lifecycle, service, view, and hands the results to the static proxy. The proxy calls the
 * module's provideLoginViewModel and rejects a null result with NullPointerException. Each get
 * asks every provider again and yields a new view model, since the module method constructs one
 * each time.
 */
package com.dorderia.app.login.di.login;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<LoginView> viewProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LoginView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static LoginViewModel provideInstance(LoginModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LoginView> viewProvider) {
    // Providers are resolved here on each call, not when the factory is created; if one throws,
    // the later providers are not read and the module is never called.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<LoginView> viewProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(LoginModule instance,
      LifecycleProvider lifecycle, RetrofitService service, LoginView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
