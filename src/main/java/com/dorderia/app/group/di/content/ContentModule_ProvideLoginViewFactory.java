/*
 * Wraps ContentModule's ContentView as a Dagger Factory; every path ends in the static proxy that
 * DaggerContentComponent uses.
 */
package com.dorderia.app.group.di.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideLoginViewFactory implements Factory<ContentView> {
  private final ContentModule module;

  public ContentModule_ProvideLoginViewFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ContentView get() {
    return provideInstance(module);
  }

  public static ContentView provideInstance(ContentModule module) {
    return proxyProvideLoginView(module);
  }

  public static ContentModule_ProvideLoginViewFactory create(ContentModule module) {
    return new ContentModule_ProvideLoginViewFactory(module);
  }

  /**
   * Rejects a null view with a NullPointerException during injection, so a view model built
   * through this path never holds a null view.
   */
  public static ContentView proxyProvideLoginView(ContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
