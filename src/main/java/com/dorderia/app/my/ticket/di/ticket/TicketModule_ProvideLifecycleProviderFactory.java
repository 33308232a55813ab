/*
 * Exposes TicketModule's lifecycle provider binding two ways: as a Factory object whose get goes
 * through provideInstance, and as static methods the component calls directly. Every path ends in
 * proxyProvideLifecycleProvider, which rejects a null result.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final TicketModule module;

  public TicketModule_ProvideLifecycleProviderFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(TicketModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static TicketModule_ProvideLifecycleProviderFactory create(TicketModule module) {
    return new TicketModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(TicketModule instance) {
    // A module built with a null lifecycle provider fails here at injection time, not when the
    // module is constructed.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
