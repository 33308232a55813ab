/*
 * Fills the viewModel field of a MallFragment. injectMembers gets a value from the stored Provider
 * each time and passes it to the static setter, which is also usable on its own.
 */
package com.dorderia.app.main.fragment;

import com.dorderia.app.main.di.mall.MallViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallViewModel> viewModelProvider;

  public MallFragment_MembersInjector(Provider<MallViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MallFragment> create(
      Provider<MallViewModel> viewModelProvider) {
    return new MallFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MallFragment instance, MallViewModel viewModel) {
    // Direct field write, so the field must be visible inside this package.
    instance.viewModel = viewModel;
  }
}
