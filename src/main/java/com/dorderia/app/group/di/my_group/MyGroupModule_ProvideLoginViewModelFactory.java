/*
 * Produces a MyGroupViewModel as a Factory. It pulls each of the four constructor inputs from its
 * own Provider and passes them, with the module, to provideLoginViewModel. get and the static
 * provideInstance both lead to proxyProvideLoginViewModel. The component calls that proxy directly
 * with values it resolved itself.
 */
package com.dorderia.app.group.di.my_group;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyGroupModule_ProvideLoginViewModelFactory implements Factory<MyGroupViewModel> {
  private final MyGroupModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<MyGroupView> viewProvider;

  private final Provider<Boolean> isActivityProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public MyGroupModule_ProvideLoginViewModelFactory(MyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.isActivityProvider = isActivityProvider;
  }

  @Override
  public MyGroupViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static MyGroupViewModel provideInstance(MyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    // Each provider is queried on every call, so a new view model is built each time. The Boolean
    // is unboxed here, so a null from isActivityProvider throws NullPointerException.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get(), isActivityProvider.get());
  }

  public static MyGroupModule_ProvideLoginViewModelFactory create(MyGroupModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<MyGroupView> viewProvider, Provider<Boolean> isActivityProvider) {
    return new MyGroupModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider, isActivityProvider);
  }

  public static MyGroupViewModel proxyProvideLoginViewModel(MyGroupModule instance,
      LifecycleProvider lifecycle, RetrofitService service, MyGroupView view, boolean isActivity) {
    // A null view model returned by the module fails here instead of being handed to the injected
    // screen.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view, isActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
