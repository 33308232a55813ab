/*
 * Fills the searchNewViewModel field of a GoodsSearchActivity with a GoodsSearchViewModel.
 * injectMembers asks the stored Provider for a value on every call, while the static
 * injectSearchNewViewModel writes a value the caller supplies. The field must therefore be visible
 * within this package.
 */
package com.dorderia.app.search;

import com.dorderia.app.search.di.goods.GoodsSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSearchActivity_MembersInjector implements MembersInjector<GoodsSearchActivity> {
  private final Provider<GoodsSearchViewModel> searchNewViewModelProvider;

  public GoodsSearchActivity_MembersInjector(Provider<GoodsSearchViewModel> searchNewViewModelProvider) {
    this.searchNewViewModelProvider = searchNewViewModelProvider;
  }

  public static MembersInjector<GoodsSearchActivity> create(Provider<GoodsSearchViewModel> searchNewViewModelProvider) {
    return new GoodsSearchActivity_MembersInjector(searchNewViewModelProvider);
  }

  @Override
  public void injectMembers(GoodsSearchActivity instance) {
    injectSearchNewViewModel(instance, searchNewViewModelProvider.get());
  }

  public static void injectSearchNewViewModel(GoodsSearchActivity instance,
      GoodsSearchViewModel searchNewViewModel) {
    instance.searchNewViewModel = searchNewViewModel;
  }
}
