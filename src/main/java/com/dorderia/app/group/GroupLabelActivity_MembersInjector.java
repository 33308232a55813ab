/*
 * Sets a GroupLabelActivity's mViewModel to a GroupLabelViewModel from a Dagger Provider, the same
 * view model type AddLabelActivity receives. The create method wraps the provider, and
 * injectMembers fetches one instance and passes it to the setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.group_label.GroupLabelViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupLabelActivity_MembersInjector implements MembersInjector<GroupLabelActivity> {
  private final Provider<GroupLabelViewModel> mViewModelProvider;

  public GroupLabelActivity_MembersInjector(Provider<GroupLabelViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupLabelActivity> create(
      Provider<GroupLabelViewModel> mViewModelProvider) {
    return new GroupLabelActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupLabelActivity instance) {
    // Whether this activity and AddLabelActivity share one instance depends on the provider's
    // binding.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * The field is assigned directly, so it must be non-private in the activity.
   */
  public static void injectMViewModel(GroupLabelActivity instance,
      GroupLabelViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
