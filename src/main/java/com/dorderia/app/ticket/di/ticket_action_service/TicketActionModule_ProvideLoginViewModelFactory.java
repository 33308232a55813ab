/*
 * Wraps the module's model method in a Dagger Factory. The instance form holds a Provider for each
 * dependency and resolves each once per get(); the static proxy takes values that are already
 * resolved. The component skips the instance form and passes values straight to
 * proxyProvideLoginViewModel, after running the null checks on lifecycle and view through the
 * other two factories.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketActionModule_ProvideLoginViewModelFactory implements Factory<TicketActionModel> {
  private final TicketActionModule module;

  // Providers are stored without being called, so dependencies are resolved on each get() and not
  // when the factory is built.
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketActionView> viewProvider;

  public TicketActionModule_ProvideLoginViewModelFactory(TicketActionModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketActionView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketActionModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketActionModel provideInstance(TicketActionModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketActionView> viewProvider) {
    // Calls each provider's get() once, in the order lifecycle, service, view, and passes the
    // results to the static proxy; whether those values are shared between calls depends on the
    // providers.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketActionModule_ProvideLoginViewModelFactory create(TicketActionModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketActionView> viewProvider) {
    return new TicketActionModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketActionModel proxyProvideLoginViewModel(TicketActionModule instance,
      LifecycleProvider l, RetrofitService s, TicketActionView v) {
    // The model method always returns a new object, so this check only fails if that method is
    // changed to return null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(l, s, v), "Cannot return null from a non-@Nullable @Provides method");
  }
}
