/*
 * Sets a GroupListFragment's mViewModel field. injectMembers takes a fresh value from its provider
 * on each call. The static injectMViewModel assigns an instance a component already built.
 */
package com.dorderia.app.group.fragment;

import com.dorderia.app.group.di.list.GroupListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListFragment_MembersInjector
    implements MembersInjector<GroupListFragment> {
  private final Provider<GroupListViewModel> mViewModelProvider;

  public GroupListFragment_MembersInjector(Provider<GroupListViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupListFragment> create(
      Provider<GroupListViewModel> mViewModelProvider) {
    return new GroupListFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupListFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(GroupListFragment instance,
      GroupListViewModel mViewModel) {
    // Direct field assignment requires mViewModel to be accessible from this package, so it cannot
    // be private.
    instance.mViewModel = mViewModel;
  }
}
