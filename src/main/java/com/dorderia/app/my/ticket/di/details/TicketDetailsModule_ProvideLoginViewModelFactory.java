/*
 * Produces a TicketDetailsViewModel from the module and three Providers. get() and
 * provideInstance() resolve each Provider once, in the order lifecycle, service, view. They then
 * call proxyProvideLoginViewModel, which invokes the module's factory method and rejects a null
 * result. The component itself calls proxyProvideLoginViewModel with values it has already
 * resolved.
 */
package com.dorderia.app.my.ticket.di.details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsModule_ProvideLoginViewModelFactory implements Factory<TicketDetailsViewModel> {
  private final TicketDetailsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketDetailsView> viewProvider;

  public TicketDetailsModule_ProvideLoginViewModelFactory(TicketDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketDetailsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketDetailsViewModel get() {
    // The Providers are resolved anew on each call, and the module builds a fresh view model, so
    // each get() returns a distinct instance.
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketDetailsViewModel provideInstance(TicketDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketDetailsView> viewProvider) {
    // The Providers are evaluated left to right, so an exception in one prevents the later ones
    // from being called.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketDetailsModule_ProvideLoginViewModelFactory create(TicketDetailsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketDetailsView> viewProvider) {
    return new TicketDetailsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketDetailsViewModel proxyProvideLoginViewModel(TicketDetailsModule instance,
      LifecycleProvider lifecycle, RetrofitService service, TicketDetailsView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
