/*
 * Sets a GroupListActivity's mViewModel to a GroupCategoryViewModel supplied by a Dagger Provider.
 * The create method wraps the provider, and injectMembers fetches one view model and passes it to
 * the static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.category.GroupCategoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<GroupCategoryViewModel> mViewModelProvider;

  public GroupListActivity_MembersInjector(Provider<GroupCategoryViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<GroupCategoryViewModel> mViewModelProvider) {
    return new GroupListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    // The provider is consulted on every injection rather than once at construction, so this
    // injector caches nothing.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * This static setter writes the field directly, so mViewModel cannot be private in
   * GroupListActivity.
   */
  public static void injectMViewModel(GroupListActivity instance,
      GroupCategoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
