/*
 * Sets a GroupTypeListActivity's mViewModel to a GroupTypeViewModel supplied by a Dagger Provider.
 * The create method wraps the provider, and injectMembers fetches one view model and passes it to
 * the static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.group_type.GroupTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupTypeListActivity_MembersInjector implements MembersInjector<GroupTypeListActivity> {
  private final Provider<GroupTypeViewModel> mViewModelProvider;

  public GroupTypeListActivity_MembersInjector(Provider<GroupTypeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupTypeListActivity> create(
      Provider<GroupTypeViewModel> mViewModelProvider) {
    return new GroupTypeListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupTypeListActivity instance) {
    // Each call pulls from the provider again, so repeated injection may swap in a different view
    // model instance.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Tests can pass a view model straight to this static setter without needing a Provider at all.
   */
  public static void injectMViewModel(GroupTypeListActivity instance,
      GroupTypeViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
