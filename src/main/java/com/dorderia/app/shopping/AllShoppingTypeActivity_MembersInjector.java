/*
 * Fills AllShoppingTypeActivity's mViewModel field. The instance form pulls one view model from
 * its Provider on each injectMembers call, and the static injectMViewModel lets a component assign
 * a view model it has already built. The field is written as given, null included, because no
 * check is made here.
 */
package com.dorderia.app.shopping;

import com.dorderia.app.shopping.di.all.AllShoppingTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllShoppingTypeActivity_MembersInjector
    implements MembersInjector<AllShoppingTypeActivity> {
  private final Provider<AllShoppingTypeViewModel> mViewModelProvider;

  public AllShoppingTypeActivity_MembersInjector(
      Provider<AllShoppingTypeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AllShoppingTypeActivity> create(
      Provider<AllShoppingTypeViewModel> mViewModelProvider) {
    return new AllShoppingTypeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AllShoppingTypeActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(
      AllShoppingTypeActivity instance, AllShoppingTypeViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
