/*
 * Puts an ArticleViewModel into a DynamicDetailsActivity's mArticleViewModel field. injectMembers
 * takes the value from the stored Provider, so one instance is fetched per injection.
 */
package com.dorderia.app.dynamic;

import com.dorderia.app.article.di.article.ArticleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<ArticleViewModel> mArticleViewModelProvider;

  public DynamicDetailsActivity_MembersInjector(Provider<ArticleViewModel> mArticleViewModelProvider) {
    this.mArticleViewModelProvider = mArticleViewModelProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(
      Provider<ArticleViewModel> mArticleViewModelProvider) {
    return new DynamicDetailsActivity_MembersInjector(mArticleViewModelProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    injectMArticleViewModel(instance, mArticleViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A caller can also
   * pass a value it built itself.
   */
  public static void injectMArticleViewModel(DynamicDetailsActivity instance, ArticleViewModel mArticleViewModel) {
    instance.mArticleViewModel = mArticleViewModel;
  }
}
