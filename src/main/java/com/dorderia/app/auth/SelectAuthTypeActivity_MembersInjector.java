/*
 * Sets the SelectAuthViewModel field on a SelectAuthTypeActivity. injectMembers asks the provider
 * for a value each time it runs and passes it to the static injectMViewModel.
 * DaggerSelectAuthComponent skips the provider and calls injectMViewModel directly with a view
 * model it has just built.
 */
package com.dorderia.app.auth;

import com.dorderia.app.auth.di.select_auth.SelectAuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAuthTypeActivity_MembersInjector implements MembersInjector<SelectAuthTypeActivity> {
  private final Provider<SelectAuthViewModel> mViewModelProvider;

  public SelectAuthTypeActivity_MembersInjector(Provider<SelectAuthViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SelectAuthTypeActivity> create(
      Provider<SelectAuthViewModel> mViewModelProvider) {
    return new SelectAuthTypeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SelectAuthTypeActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SelectAuthTypeActivity instance,
      SelectAuthViewModel mViewModel) {
    // A direct field write, so the field must be visible to this package. The value is stored as
    // it is.
    instance.mViewModel = mViewModel;
  }
}
