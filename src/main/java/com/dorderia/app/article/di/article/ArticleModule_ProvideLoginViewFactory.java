/*
 * Same shape as the lifecycle factory, but for the ArticleView held by ArticleModule: get(),
 * provideInstance and the static proxy all end at provideLoginView.
 */
package com.dorderia.app.article.di.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ArticleModule_ProvideLoginViewFactory implements Factory<ArticleView> {

    private final ArticleModule module;

    public ArticleModule_ProvideLoginViewFactory(ArticleModule articleModule) {
        this.module = articleModule;
    }


    @Override
    public ArticleView get() {
        return provideInstance(module);
    }

    public static ArticleView provideInstance(ArticleModule articleModule) {
        return proxyProvideLoginView(articleModule);
    }

    public static ArticleModule_ProvideLoginViewFactory create(ArticleModule module) {
        return new ArticleModule_ProvideLoginViewFactory(module);
    }

    /**
     * A null view stored in the module fails here with NullPointerException instead of later
     * inside the view-model callbacks.
     */
    public static ArticleView proxyProvideLoginView(ArticleModule articleModule) {
        return Preconditions.checkNotNull(articleModule.provideLoginView(),"Cannot return null from a non-@Nullable @Provides method");
    }

}
