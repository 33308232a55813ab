/*
 * Wraps the module's lifecycle binding in a Dagger Factory. get() and provideInstance both go
 * through proxyProvideLifecycleProvider, which calls the module and rejects a null result. The
 * component calls that static proxy directly and never creates this factory.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketActionModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final TicketActionModule module;

  public TicketActionModule_ProvideLifecycleProviderFactory(TicketActionModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  // Keeps no state between calls, so each call asks the module again and returns whatever it
  // holds.
  public static LifecycleProvider provideInstance(TicketActionModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static TicketActionModule_ProvideLifecycleProviderFactory create(TicketActionModule module) {
    return new TicketActionModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(TicketActionModule instance) {
    // If the module was built with a null lifecycle, this throws during injection, before any
    // model is created.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
