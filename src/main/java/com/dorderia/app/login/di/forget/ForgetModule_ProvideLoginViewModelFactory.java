/*
 * Builds a ForgetViewModel by calling the module's provideLoginViewModel with a lifecycle, a
 * service and a view. The instance form holds three providers and draws one value from each on
 * every get, so each call yields a new view model. The static proxy skips the providers and takes
 * ready values, and DaggerForgetComponent uses this path.
 */
package com.dorderia.app.login.di.forget;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetModule_ProvideLoginViewModelFactory implements Factory<ForgetViewModel> {
  private final ForgetModule module;

  /**
   * These providers are read only inside get, never in the constructor, so their values are
   * fetched lazily.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<ForgetView> viewProvider;

  public ForgetModule_ProvideLoginViewModelFactory(ForgetModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ForgetView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgetViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ForgetViewModel provideInstance(ForgetModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ForgetView> viewProvider) {
    // Java evaluates the arguments left to right, so the lifecycle is fetched first, then the
    // service, then the view. If one get throws, the later ones never run.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static ForgetModule_ProvideLoginViewModelFactory create(ForgetModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<ForgetView> viewProvider) {
    return new ForgetModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static ForgetViewModel proxyProvideLoginViewModel(ForgetModule instance,
      LifecycleProvider lifecycle, RetrofitService service, ForgetView view) {
    // Even when all three inputs are non-null, a null result from the module method becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
