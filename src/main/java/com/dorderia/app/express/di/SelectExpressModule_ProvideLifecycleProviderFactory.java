/*
 * Wraps SelectExpressModule.provideLifecycleProvider for injection. get() and provideInstance both
 * end in the static proxy method, which calls the module and rejects a null result. create() just
 * pairs a new factory with the module.
 */
package com.dorderia.app.express.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExpressModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final SelectExpressModule module;

  public SelectExpressModule_ProvideLifecycleProviderFactory(SelectExpressModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SelectExpressModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SelectExpressModule_ProvideLifecycleProviderFactory create(
      SelectExpressModule module) {
    return new SelectExpressModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(SelectExpressModule instance) {
    // A null lifecycle given to the module's constructor shows up here, as NullPointerException
    // with this message, not when the module is created.
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
