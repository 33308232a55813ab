/*
 * Builds an ArticleViewModel through ArticleModule.provideLoginViewModel from three providers:
 * lifecycle, Retrofit service and view. No provider is asked for a value until get() runs. The
 * module method calls new, so each get() yields a separate view model with its own comment page
 * counter. DaggerArticleComponent passes already-resolved values to the static proxy instead of
 * creating this factory.
 */
package com.dorderia.app.article.di.article;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleModule_ProvideLoginViewModelFactory implements Factory<ArticleViewModel> {

    private final ArticleModule module;
    private final Provider<LifecycleProvider> lifecycleProvider;
    private final Provider<RetrofitService> serviceProvider;
    private final Provider<ArticleView> viewProvider;

    /**
     * Only stores the module and providers; none is queried here.
     */
    public ArticleModule_ProvideLoginViewModelFactory(ArticleModule articleModule,
                                                    Provider<LifecycleProvider> lifecycleProvider,
                                                    Provider<RetrofitService> serviceProvider,
                                                    Provider<ArticleView> viewProvider) {
        this.module = articleModule;
        this.lifecycleProvider = lifecycleProvider;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ArticleViewModel get() {
        return provideInstance(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    public static ArticleViewModel provideInstance(ArticleModule articleModule,
                                                    Provider<LifecycleProvider> lifecycleProvider,
                                                    Provider<RetrofitService> serviceProvider,
                                                    Provider<ArticleView> viewProvider) {
        // Providers are queried in argument order (lifecycle, then service, then view), each
        // exactly once per call.
        return proxyProvideLoginViewModel(articleModule, lifecycleProvider.get(), serviceProvider.get(), viewProvider.get());
    }

    public static ArticleModule_ProvideLoginViewModelFactory create(ArticleModule module,
                                                                  Provider<LifecycleProvider> lifecycleProvider,
                                                                  Provider<RetrofitService> serviceProvider,
                                                                  Provider<ArticleView> viewProvider) {
        return new ArticleModule_ProvideLoginViewModelFactory(module, lifecycleProvider, serviceProvider, viewProvider);
    }

    /**
     * Takes resolved values. A null result from the module becomes a NullPointerException with the
     * message below, though the module as shown always returns a new object.
     */
    public static ArticleViewModel proxyProvideLoginViewModel(ArticleModule articleModule, LifecycleProvider lifecycleProvider,
                                                               RetrofitService retrofitService, ArticleView view) {
        return Preconditions.checkNotNull(articleModule.provideLoginViewModel(lifecycleProvider, retrofitService, view)
                , "Cannot return null from a non-@Nullable @Provides method");
    }

}
