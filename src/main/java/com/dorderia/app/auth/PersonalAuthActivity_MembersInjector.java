/*
 * Sets the AuthViewModel field on a PersonalAuthActivity. injectMembers asks the provider for a
 * value on each call and hands it to the static injectMViewModel. The component can also call
 * injectMViewModel directly with a view model it built itself.
 */
package com.dorderia.app.auth;

import com.dorderia.app.auth.di.pserson_auth.AuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAuthActivity_MembersInjector implements MembersInjector<PersonalAuthActivity> {
  private final Provider<AuthViewModel> mViewModelProvider;

  public PersonalAuthActivity_MembersInjector(Provider<AuthViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PersonalAuthActivity> create(
      Provider<AuthViewModel> mViewModelProvider) {
    return new PersonalAuthActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PersonalAuthActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(PersonalAuthActivity instance, AuthViewModel mViewModel) {
    // A plain field write, so the field must be reachable from this package. Whatever value
    // arrives is stored as it is.
    instance.mViewModel = mViewModel;
  }
}
