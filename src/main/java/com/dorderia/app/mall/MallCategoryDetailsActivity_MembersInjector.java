/*
 * Fills the viewModel field of a MallCategoryDetailsActivity. DaggerMallCategoryDetailsComponent
 * skips the Provider path: it calls the static injectViewModel with a view model it has just
 * built, so that method is the one actually used.
 */
package com.dorderia.app.mall;

import com.dorderia.app.mall.di.MallCategoryDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCategoryDetailsActivity_MembersInjector implements MembersInjector<MallCategoryDetailsActivity> {
  private final Provider<MallCategoryDetailsViewModel> viewModelProvider;

  public MallCategoryDetailsActivity_MembersInjector(
      Provider<MallCategoryDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MallCategoryDetailsActivity> create(
      Provider<MallCategoryDetailsViewModel> viewModelProvider) {
    return new MallCategoryDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MallCategoryDetailsActivity instance) {
    // Used only when this injector is built with create and a Provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MallCategoryDetailsActivity instance,
      MallCategoryDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
