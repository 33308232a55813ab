/*
 * Builds a SearchNewsViewModel by resolving a LifecycleProvider, a RetrofitService and a
 * SearchNewsView and handing them to the module's provideLoginViewModel. The instance path keeps
 * the module and three Providers and resolves them on every get. The static proxy takes values
 * that are already resolved, and that is how DaggerSearchNewsComponent uses it.
 */
package com.dorderia.app.search.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchNewsModule_ProvideLoginViewModelFactory implements Factory<SearchNewsViewModel> {
  private final SearchNewsModule module;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<SearchNewsView> viewProvider;

  public SearchNewsModule_ProvideLoginViewModelFactory(SearchNewsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SearchNewsView> viewProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchNewsViewModel get() {
    return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SearchNewsViewModel provideInstance(SearchNewsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SearchNewsView> viewProvider) {
    // Each provider is queried once per call, in order: lifecycle, service, view. The result comes
    // from a new call to the module each time.
    return proxyProvideLoginViewModel(module, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
  }

  public static SearchNewsModule_ProvideLoginViewModelFactory create(SearchNewsModule module,
      Provider<LifecycleProvider> lifecycleProvider, Provider<RetrofitService> serviceProvider,
      Provider<SearchNewsView> viewProvider) {
    return new SearchNewsModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
  }

  public static SearchNewsViewModel proxyProvideLoginViewModel(SearchNewsModule instance,
      LifecycleProvider lifecycle, RetrofitService service, SearchNewsView view) {
    // A null from the module throws with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(lifecycle, service, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
