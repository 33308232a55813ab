/*
 * Wraps ContentModule's lifecycle provider as a Dagger Factory. get and provideInstance both lead
 * to the static proxy, which DaggerContentComponent calls directly.
 */
package com.dorderia.app.group.di.content;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider> {
  private final ContentModule module;

  public ContentModule_ProvideLifecycleProviderFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(ContentModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static ContentModule_ProvideLifecycleProviderFactory create(ContentModule module) {
    return new ContentModule_ProvideLifecycleProviderFactory(module);
  }

  /**
   * A null lifecycle given to the ContentModule constructor fails here with a NullPointerException
   * at injection time, before any request tries to bind to it.
   */
  public static LifecycleProvider proxyProvideLifecycleProvider(ContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
