/*
 * Factory that exposes the LifecycleProvider stored in ArticleModule. get() goes through
 * provideInstance to the static proxy, and DaggerArticleComponent also calls that proxy directly.
 * The module reference is kept, so each call returns whatever the module holds at that moment.
 */
package com.dorderia.app.article.di.article;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ArticleModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {

    private final ArticleModule module;

    public ArticleModule_ProvideLifecycleProviderFactory(ArticleModule articleModule) {
        this.module = articleModule;
    }


    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(ArticleModule articleModule) {
        return proxyProvideLifecycleProvider(articleModule);
    }

    public static ArticleModule_ProvideLifecycleProviderFactory create(ArticleModule module) {
        return new ArticleModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * If the module holds a null lifecycle, this throws NullPointerException with the given
     * message, so the missing argument fails at injection time.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(ArticleModule articleModule) {
        return Preconditions.checkNotNull(articleModule.provideLifecycleProvider(),"Cannot return null from a non-@Nullable @Provides method");
    }

}
