/*
 * Wraps the list module's lifecycle binding in a Dagger Factory. get() and provideInstance both go
 * through proxyProvideLifecycleProvider, which calls the module and rejects a null result. The
 * component calls that static proxy directly and never creates this factory.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketServiceListModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final TicketServiceListModule module;

  public TicketServiceListModule_ProvideLifecycleProviderFactory(TicketServiceListModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  // Keeps no state between calls, so each call asks the module again.
  public static LifecycleProvider provideInstance(TicketServiceListModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static TicketServiceListModule_ProvideLifecycleProviderFactory create(TicketServiceListModule module) {
    return new TicketServiceListModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(TicketServiceListModule instance) {
    // If the module was built with a null lifecycle, injection of the activity or fragment fails
    // here.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
