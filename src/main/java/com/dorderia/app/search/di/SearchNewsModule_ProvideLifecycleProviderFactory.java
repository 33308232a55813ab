/*
 * Supplies the LifecycleProvider held by a SearchNewsModule. get, provideInstance and
 * proxyProvideLifecycleProvider all end in the module's provideLifecycleProvider. The proxy throws
 * on a null result instead of passing it on, so a module built with a null lifecycle fails here.
 */
package com.dorderia.app.search.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchNewsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
  private final SearchNewsModule module;

  public SearchNewsModule_ProvideLifecycleProviderFactory(SearchNewsModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return provideInstance(module);
  }

  public static LifecycleProvider provideInstance(SearchNewsModule module) {
    return proxyProvideLifecycleProvider(module);
  }

  public static SearchNewsModule_ProvideLifecycleProviderFactory create(SearchNewsModule module) {
    return new SearchNewsModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider proxyProvideLifecycleProvider(SearchNewsModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
