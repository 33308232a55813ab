/*
 * Sets an AddLabelActivity's mViewModel to a GroupLabelViewModel taken from a Dagger Provider. The
 * create method wraps the provider, and injectMembers pulls one view model from it and hands that
 * to the static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.group_label.GroupLabelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLabelActivity_MembersInjector implements MembersInjector<AddLabelActivity> {
  private final Provider<GroupLabelViewModel> mViewModelProvider;

  public AddLabelActivity_MembersInjector(Provider<GroupLabelViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AddLabelActivity> create(
      Provider<GroupLabelViewModel> mViewModelProvider) {
    return new AddLabelActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AddLabelActivity instance) {
    // get() runs once per injection, so whether separate activities share one view model depends
    // on how the provider is bound.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(AddLabelActivity instance,
      GroupLabelViewModel mViewModel) {
    // The field is written directly, so the activity's mViewModel must be visible from this
    // package and cannot be private.
    instance.mViewModel = mViewModel;
  }
}
