/*
 * Builds TicketServiceModel through TicketServiceModule.provideLoginViewModel as a Dagger Factory.
 * The constructor and create keep the module and three Providers for later get calls. The static
 * proxy takes values that are already resolved and null-checks the model the module returns.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketServiceModule_ProvideLoginViewModelFactory
    implements Factory<TicketServiceModel> {
  private final TicketServiceModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketServiceView> viewProvider;

  public TicketServiceModule_ProvideLoginViewModelFactory(
      TicketServiceModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<TicketServiceView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each get resolves all three providers and builds a new model, so no result is shared between
   * calls.
   */
  @Override
  public TicketServiceModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketServiceModel provideInstance(
      TicketServiceModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<TicketServiceView> viewProvider) {
    // The providers are resolved in order: lifecycle, service, then view. If one throws, the later
    // providers are not called.
    return proxyProvideLoginViewModel(
        module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketServiceModule_ProvideLoginViewModelFactory create(
      TicketServiceModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider,
      Provider<TicketServiceView> viewProvider) {
    return new TicketServiceModule_ProvideLoginViewModelFactory(
        module, lifecycleProvider, serviceProvider, viewProvider);
  }

  /**
   * DaggerTicketServiceComponent calls this static with values it has already resolved and
   * checked, bypassing the Provider fields entirely.
   */
  public static TicketServiceModel proxyProvideLoginViewModel(
      TicketServiceModule instance,
      LifecycleProvider lifecycle,
      RetrofitService service,
      TicketServiceView view) {
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(lifecycle, service, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
