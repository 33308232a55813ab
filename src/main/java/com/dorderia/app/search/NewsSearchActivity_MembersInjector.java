/*
 * Fills the searchNewViewModel field of a NewsSearchActivity with a SearchNewsViewModel.
 * injectMembers pulls one from the stored Provider on each call. DaggerSearchNewsComponent instead
 * calls the static injectSearchNewViewModel with a view model it builds itself, so the Provider
 * path is not used there.
 */
package com.dorderia.app.search;

import com.dorderia.app.search.di.SearchNewsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchActivity_MembersInjector implements MembersInjector<NewsSearchActivity> {
  private final Provider<SearchNewsViewModel> searchNewViewModelProvider;

  public NewsSearchActivity_MembersInjector(Provider<SearchNewsViewModel> searchNewViewModelProvider) {
    this.searchNewViewModelProvider = searchNewViewModelProvider;
  }

  public static MembersInjector<NewsSearchActivity> create(Provider<SearchNewsViewModel> searchNewViewModelProvider) {
    return new NewsSearchActivity_MembersInjector(searchNewViewModelProvider);
  }

  @Override
  public void injectMembers(NewsSearchActivity instance) {
    injectSearchNewViewModel(instance, searchNewViewModelProvider.get());
  }

  public static void injectSearchNewViewModel(NewsSearchActivity instance,
      SearchNewsViewModel searchNewViewModel) {
    instance.searchNewViewModel = searchNewViewModel;
  }
}
