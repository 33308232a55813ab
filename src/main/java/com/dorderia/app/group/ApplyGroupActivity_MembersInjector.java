/*
 * Sets an ApplyGroupActivity's mViewModel to an ApplyGroupViewModel taken from a Dagger Provider.
 * The create method wraps the provider, and injectMembers fetches one instance and passes it to
 * the static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.apply.ApplyGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyGroupActivity_MembersInjector implements MembersInjector<ApplyGroupActivity> {
  private final Provider<ApplyGroupViewModel> mViewModelProvider;

  public ApplyGroupActivity_MembersInjector(Provider<ApplyGroupViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ApplyGroupActivity> create(
      Provider<ApplyGroupViewModel> mViewModelProvider) {
    return new ApplyGroupActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ApplyGroupActivity instance) {
    // Each call asks the provider anew, so repeated injection may replace the field with a
    // different view model.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Tests can call this static setter with any view model and skip the Provider entirely.
   */
  public static void injectMViewModel(ApplyGroupActivity instance,
      ApplyGroupViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
