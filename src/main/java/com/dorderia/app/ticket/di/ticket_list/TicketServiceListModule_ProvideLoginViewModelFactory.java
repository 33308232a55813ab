/*
 * Wraps the list module's model method in a Dagger Factory. The instance form holds a Provider for
 * each dependency and resolves each once per get(); the static proxy takes values that are already
 * resolved. The component uses only the static proxy and passes in the lifecycle and view after
 * their null checks. isActivity never appears in this factory; the module adds it when it builds
 * the model.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketServiceListModule_ProvideLoginViewModelFactory implements Factory<TicketServiceListModel> {
  private final TicketServiceListModule module;

  // Providers are stored without being called, so dependencies are resolved on each get().
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<TicketServiceListView> viewProvider;

  public TicketServiceListModule_ProvideLoginViewModelFactory(TicketServiceListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketServiceListView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TicketServiceListModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketServiceListModel provideInstance(TicketServiceListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketServiceListView> viewProvider) {
    // Calls each provider's get() once, in the order lifecycle, service, view; every call returns
    // a new model with its own page counter starting at 1.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static TicketServiceListModule_ProvideLoginViewModelFactory create(TicketServiceListModule module,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<RetrofitService> serviceProvider, Provider<TicketServiceListView> viewProvider) {
    return new TicketServiceListModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static TicketServiceListModel proxyProvideLoginViewModel(TicketServiceListModule instance,
      LifecycleProvider l, RetrofitService s, TicketServiceListView v) {
    // The module method always returns a new object, so this check only matters if that method
    // changes.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(l, s, v), "Cannot return null from a non-@Nullable @Provides method");
  }
}
