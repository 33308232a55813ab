/*
 * Builds a MallViewModel by calling the module's provider method with a lifecycle provider, a
 * RetrofitService and a MallView. The factory form holds a Provider for each argument and resolves
 * them on every get(). The static proxy takes values that are already resolved, and
 * DaggerMallComponent uses it directly. Both paths reject a null result.
 */
package com.dorderia.app.main.di.mall;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallModule_ProvideLoginViewModelFactory implements Factory<MallViewModel> {
  private final MallModule module;

  // These are Provider references rather than values, so each get() asks them again.
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MallView> viewProvider;

  public MallModule_ProvideLoginViewModelFactory(MallModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MallView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MallViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MallViewModel provideInstance(MallModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MallView> viewProvider) {
    // Calls get() on each of the three providers once per invocation, so what comes back depends
    // on whether those providers cache their values.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static MallModule_ProvideLoginViewModelFactory create(MallModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MallView> viewProvider) {
    return new MallModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static MallViewModel proxyProvideLoginViewModel(MallModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MallView view) {
    // MallModule always returns a new object, so this check only guards against a module subclass
    // that returns null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
