/*
 * Supplies the SearchNewsView held by a SearchNewsModule through the chain of get, provideInstance
 * and proxyProvideLoginView. The proxy throws if the module returns null, so a module constructed
 * with a null view fails at injection time.
 */
package com.dorderia.app.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchNewsModule_ProvideLoginViewFactory implements Factory<SearchNewsView> {
  private final SearchNewsModule module;

  public SearchNewsModule_ProvideLoginViewFactory(SearchNewsModule module) {
    this.module = module;
  }

  @Override
  public SearchNewsView get() {
    return provideInstance(module);
  }

  public static SearchNewsView provideInstance(SearchNewsModule module) {
    return proxyProvideLoginView(module);
  }

  public static SearchNewsModule_ProvideLoginViewFactory create(SearchNewsModule module) {
    return new SearchNewsModule_ProvideLoginViewFactory(module);
  }

  public static SearchNewsView proxyProvideLoginView(SearchNewsModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
