/*
 * Fills the mModelViewModel field of a HomeFragment. injectMembers pulls a value from the stored
 * Provider on each call and passes it to the static setter, which a component can call directly
 * instead.
 */
package com.dorderia.app.main.fragment;

import com.dorderia.app.main.di.model.ModelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ModelViewModel> mModelViewModelProvider;

  public HomeFragment_MembersInjector(Provider<ModelViewModel> mModelViewModelProvider) {
    this.mModelViewModelProvider = mModelViewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ModelViewModel> mModelViewModelProvider) {
    return new HomeFragment_MembersInjector(mModelViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMModelViewModel(instance, mModelViewModelProvider.get());
  }

  public static void injectMModelViewModel(HomeFragment instance,
      ModelViewModel mModelViewModel) {
    // A null value from the caller is stored as given, with no check.
    instance.mModelViewModel = mModelViewModel;
  }
}
