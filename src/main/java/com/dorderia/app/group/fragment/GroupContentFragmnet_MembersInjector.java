/*
 * Sets a GroupContentFragmnet's mViewModel field. injectMembers asks its provider for a value on
 * every call. The static injectMViewModel assigns a given instance directly, so a component can
 * pass in a view model it built itself.
 */
package com.dorderia.app.group.fragment;

import com.dorderia.app.group.di.group_content.GroupContentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupContentFragmnet_MembersInjector
    implements MembersInjector<GroupContentFragmnet> {
  private final Provider<GroupContentViewModel> mViewModelProvider;

  public GroupContentFragmnet_MembersInjector(
      Provider<GroupContentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupContentFragmnet> create(
      Provider<GroupContentViewModel> mViewModelProvider) {
    return new GroupContentFragmnet_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupContentFragmnet instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(GroupContentFragmnet instance,
      GroupContentViewModel mViewModel) {
    // Assigns the field directly, so mViewModel must not be private in GroupContentFragmnet.
    instance.mViewModel = mViewModel;
  }
}
