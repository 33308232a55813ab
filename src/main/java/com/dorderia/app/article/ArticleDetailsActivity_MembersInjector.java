/*
 * Writes an ArticleViewModel into the mArticleViewModel field of an ArticleDetailsActivity. The
 * instance form asks its provider for a view model on each injectMembers call and passes it to the
 * static writer. DaggerArticleComponent calls that static writer directly and skips the provider.
 */
package com.dorderia.app.article;

import com.dorderia.app.article.di.article.ArticleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 文章详情 成员注入器
 */
@SuppressWarnings("all")
public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
    private final Provider<ArticleViewModel> mArticleViewModelProvider;

    public ArticleDetailsActivity_MembersInjector(Provider<ArticleViewModel> articleViewModelProvider) {
        this.mArticleViewModelProvider = articleViewModelProvider;
    }

    @Override
    public void injectMembers(ArticleDetailsActivity instance) {
        // get() runs once per injectMembers call, so the provider decides whether activities share
        // a view model.
        injectMArticleViewModel(instance, mArticleViewModelProvider.get());
    }

    public static MembersInjector<ArticleDetailsActivity> create(Provider<ArticleViewModel> articleViewModelProvider) {
        return new ArticleDetailsActivity_MembersInjector(articleViewModelProvider);
    }

    /**
     * Writes the field directly, so the field must not be private, and nothing here rejects a null
     * view model.
     */
    public static void injectMArticleViewModel(ArticleDetailsActivity instance, ArticleViewModel articleVodelModel) {
        instance.mArticleViewModel = articleVodelModel;
    }

}
