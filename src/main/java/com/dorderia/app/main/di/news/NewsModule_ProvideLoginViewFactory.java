/*
 * Wraps NewsModule.provideLoginView as a Factory of NewsView. get() goes through provideInstance
 * to the static proxy, which is what the component calls.
 */
package com.dorderia.app.main.di.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class NewsModule_ProvideLoginViewFactory implements Factory<NewsView> {
  private final NewsModule module;

  public NewsModule_ProvideLoginViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsView get() {
    return provideInstance(module);
  }

  public static NewsView provideInstance(NewsModule module) {
    return proxyProvideLoginView(module);
  }

  public static NewsModule_ProvideLoginViewFactory create(NewsModule module) {
    return new NewsModule_ProvideLoginViewFactory(module);
  }

  /**
   * A null view given to the NewsModule constructor fails here with a NullPointerException.
   */
  public static NewsView proxyProvideLoginView(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
