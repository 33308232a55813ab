/*
 * Wraps ActiveModule.provideLifecycleProvider() as a Dagger Factory, so get(), provideInstance and
 * proxyProvideLifecycleProvider all end in the same module call.
 */
package com.dorderia.app.my.ticket.di.active;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveModule_ProvideLifecycleProviderFactory
        implements Factory<LifecycleProvider> {
  private final ActiveModule module;

  public ActiveModule_ProvideLifecycleProviderFactory(ActiveModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ActiveModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ActiveModule_ProvideLifecycleProviderFactory create(ActiveModule module) {
    return new ActiveModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(ActiveModule instance) {
    // If the module returns null, for example because it was built with a null lifecycle, this
    // throws a NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
