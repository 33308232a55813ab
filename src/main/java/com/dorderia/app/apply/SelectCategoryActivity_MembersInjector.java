/*
 * Dagger members injector that sets the activity's only view model field from a provider when
 * injectMembers is called.
 */
package com.dorderia.app.apply;

import com.dorderia.app.apply.di.category.SelectCategoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  private final Provider<SelectCategoryViewModel> mViewModelProvider;

  public SelectCategoryActivity_MembersInjector(
      Provider<SelectCategoryViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SelectCategoryActivity> create(
      Provider<SelectCategoryViewModel> mViewModelProvider) {
    return new SelectCategoryActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    // The provider is asked on every call, so injecting the same instance twice asks it twice.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SelectCategoryActivity instance,
      SelectCategoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
