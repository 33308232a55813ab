/*
 * Wraps TicketModule's view model binding so it can be fetched on demand. On each call, get pulls
 * a lifecycle provider, a RetrofitService and a view from the three Provider fields and hands them
 * to the module. Each get therefore builds a new TicketViewModel. DaggerTicketComponent bypasses
 * this object and calls proxyProvideLoginViewModel with values it resolved itself.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketModule_ProvideLoginViewModelFactory implements Factory<TicketViewModel> {
  private final TicketModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketView> viewProvider;

  public TicketModule_ProvideLoginViewModelFactory(TicketModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketViewModel provideInstance(TicketModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketView> viewProvider) {
    // The providers are queried in argument order on every call: lifecycle, then service, then
    // view. A provider that creates instances therefore contributes a fresh one to each view
    // model.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketModule_ProvideLoginViewModelFactory create(TicketModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<TicketView> viewProvider) {
    return new TicketModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketViewModel proxyProvideLoginViewModel(TicketModule instance,
      LifecycleProvider lifecycle, RetrofitService service, TicketView view) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
