/*
 * Fills the newsViewModel field of a HomeChildrenFragment. injectMembers takes a value from the
 * stored Provider on every call and passes it to the static setter, which a component can also
 * call directly with its own value.
 */
package com.dorderia.app.main.fragment;

import com.dorderia.app.main.di.news.NewsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChildrenFragment_MembersInjector implements MembersInjector<HomeChildrenFragment> {
  private final Provider<NewsViewModel> newsViewModelProvider;

  public HomeChildrenFragment_MembersInjector(Provider<NewsViewModel> newsViewModelProvider) {
    this.newsViewModelProvider = newsViewModelProvider;
  }

  public static MembersInjector<HomeChildrenFragment> create(
      Provider<NewsViewModel> newsViewModelProvider) {
    return new HomeChildrenFragment_MembersInjector(newsViewModelProvider);
  }

  @Override
  public void injectMembers(HomeChildrenFragment instance) {
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    injectNewsViewModel(instance, newsViewModelProvider.get());
  }

  public static void injectNewsViewModel(HomeChildrenFragment instance,
      NewsViewModel newsViewModel) {
    instance.newsViewModel = newsViewModel;
  }
}
