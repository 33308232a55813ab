/*
 * Wraps TicketActionDetailsModule.provideLifecycleProvider behind Dagger's Factory interface. Both
 * the instance route (create, then get) and the static route end in proxyProvideLifecycleProvider,
 * which calls the module and null-checks its result.
 */
package com.dorderia.app.ticket.di.action_details;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**由TicketActionDetailsModule中的 provideLifecycleProvider方法提供的LifecycleProvider实现**/
public final class TicketActionDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final TicketActionDetailsModule module;

  public TicketActionDetailsModule_ProvideLifecycleProviderFactory(TicketActionDetailsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(TicketActionDetailsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static TicketActionDetailsModule_ProvideLifecycleProviderFactory create(TicketActionDetailsModule module) {
    return new TicketActionDetailsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(TicketActionDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
