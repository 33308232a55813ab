/*
 * Supplies the module's LifecycleProvider, either through a Factory instance via get() or through
 * the static helpers. All paths end in proxyProvideLifecycleProvider, which throws
 * NullPointerException if the module returns null. A module built with a null lifecycle therefore
 * fails when injection runs.
 */
package com.dorderia.app.my.ticket.di.details;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final TicketDetailsModule module;

  public TicketDetailsModule_ProvideLifecycleProviderFactory(TicketDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(TicketDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  /**
   * Only wraps the module; the module's method runs later, on get().
   */
  public static TicketDetailsModule_ProvideLifecycleProviderFactory create(TicketDetailsModule module) {
    return new TicketDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(TicketDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
