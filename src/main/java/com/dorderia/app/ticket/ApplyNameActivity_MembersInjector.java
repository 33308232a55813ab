/*
 * Sets the ApplyNameActivity view-model field from a Dagger provider. The constructor or create
 * stores the provider. Each injectMembers call asks it for a value and passes that value to the
 * static setter, which writes the field directly.
 */
package com.dorderia.app.ticket;

import com.dorderia.app.ticket.di.apply_name.ApplyNameViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyNameActivity_MembersInjector implements MembersInjector<ApplyNameActivity> {
  private final Provider<ApplyNameViewModel> mApplyNameViewModelProvider;

  public ApplyNameActivity_MembersInjector(
      Provider<ApplyNameViewModel> mApplyNameViewModelProvider) {
    this.mApplyNameViewModelProvider = mApplyNameViewModelProvider;
  }

  public static MembersInjector<ApplyNameActivity> create(
      Provider<ApplyNameViewModel> mApplyNameViewModelProvider) {
    return new ApplyNameActivity_MembersInjector(mApplyNameViewModelProvider);
  }

  @Override
  public void injectMembers(ApplyNameActivity instance) {
    injectMApplyNameViewModel(instance, mApplyNameViewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can set the field without a provider; the
   * direct write needs the field to be visible to this package.
   */
  public static void injectMApplyNameViewModel(ApplyNameActivity instance,
      ApplyNameViewModel mApplyNameViewModel) {
    instance.mApplyNameViewModel = mApplyNameViewModel;
  }
}
