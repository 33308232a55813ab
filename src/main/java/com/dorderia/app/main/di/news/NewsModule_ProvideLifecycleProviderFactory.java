/*
 * Wraps NewsModule.provideLifecycleProvider as a Factory. get() and provideInstance both end in
 * proxyProvideLifecycleProvider, which calls the module and rejects null. The component uses the
 * static proxy directly, while create gives a factory bound to one module.
 */
package com.dorderia.app.main.di.news;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class NewsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final NewsModule module;

  public NewsModule_ProvideLifecycleProviderFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(NewsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static NewsModule_ProvideLifecycleProviderFactory create(NewsModule module) {
    return new NewsModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null lifecycle given to the NewsModule constructor shows up here as a NullPointerException.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
