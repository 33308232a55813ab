/*
 * Builds TicketActionDetailsModel through the module's provideLoginViewModel, drawing its three
 * inputs from Providers held as fields. Each call to get resolves every Provider afresh and feeds
 * the values to the module, so every call produces a new model. The static proxy method lets a
 * component pass values it has already resolved, skipping the Provider layer.
 */
package com.dorderia.app.ticket.di.action_details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** 实例化TicketActionDetailsModule中的 provideLoginViewModel方法实现**/

public final class TicketActionDetailsModule_ProvideLoginViewModelFactory implements Factory<TicketActionDetailsModel> {
  private final TicketActionDetailsModule module;

  /**
   * Queried on every get; the Provider alone decides whether the same lifecycle comes back each
   * time.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketActionDetailsView> viewProvider;

  public TicketActionDetailsModule_ProvideLoginViewModelFactory(TicketActionDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketActionDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketActionDetailsModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketActionDetailsModel provideInstance(TicketActionDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketActionDetailsView> viewProvider) {
    // The Providers are resolved in the order lifecycle, service, view before the module runs, so
    // a Provider that throws stops construction before any model exists.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketActionDetailsModule_ProvideLoginViewModelFactory create(
      TicketActionDetailsModule module, Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketActionDetailsView> viewProvider) {
    return new TicketActionDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketActionDetailsModel proxyProvideLoginViewModel(
      TicketActionDetailsModule instance, LifecycleProvider lifecycle, RetrofitService service,
      TicketActionDetailsView view) {
    // A null returned from the module becomes a NullPointerException carrying this message,
    // because the binding is declared non-@Nullable.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
