/*
 * Builds a SettingPasswordViewModel from the module plus four providers. The instance path stores
 * the providers and, on each get, pulls one value from each and forwards them with the module to
 * the static proxy. The component skips this and calls the proxy directly with values it resolved
 * itself. Either way, the module's provideLoginViewModel performs the construction and the result
 * is null-checked.
 */
package com.dorderia.app.account.di.password;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPasswordModule_ProvideLoginViewModelFactory
    implements Factory<SettingPasswordViewModel> {
  private final SettingPasswordModule module;

  /**
   * Held as providers rather than values, so each get resolves its inputs again at call time.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SettingPasswordView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  public SettingPasswordModule_ProvideLoginViewModelFactory(
      SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public SettingPasswordViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static SettingPasswordViewModel provideInstance(
      SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    // Resolves the inputs in order: lifecycle, service, view, then flag. The Boolean is unboxed
    // for the proxy's primitive parameter, so a null from isActivityProvider would throw
    // NullPointerException at that point.
    return proxyProvideLoginViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        viewProvider.get(),
        isActivityProvider.get());
  }

  public static SettingPasswordModule_ProvideLoginViewModelFactory create(
      SettingPasswordModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<SettingPasswordView> viewProvider,
      Provider<Boolean> isActivityProvider) {
    return new SettingPasswordModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static SettingPasswordViewModel proxyProvideLoginViewModel(
      SettingPasswordModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      SettingPasswordView view,
      boolean isActivity) {
    // The shown module method always returns a new object, so this check passes for it and fires
    // only if a null comes back.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view, isActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
