/*
 * Wraps ModelModule.provideLifecycleProvider as a Factory. get() and provideInstance both end in
 * proxyProvideLifecycleProvider, which calls the module and rejects a null result. The component
 * calls the static proxy directly, while create builds a factory bound to one module.
 */
package com.dorderia.app.main.di.model;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ModelModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final ModelModule module;

  public ModelModule_ProvideLifecycleProviderFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ModelModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ModelModule_ProvideLifecycleProviderFactory create(ModelModule module) {
    return new ModelModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null lifecycle passed to the ModelModule constructor first shows up here, as a
   * NullPointerException carrying this message.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
