package com.dorderia.app.group;

import com.dorderia.app.group.di.group_member.GroupMemberListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the member list view model on GroupMemberActivity.
 */
public final class GroupMemberActivity_MembersInjector implements MembersInjector<GroupMemberActivity> {
  private final Provider<GroupMemberListViewModel> mViewModelProvider;

  public GroupMemberActivity_MembersInjector(Provider<GroupMemberListViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupMemberActivity> create(
      Provider<GroupMemberListViewModel> mViewModelProvider) {
    return new GroupMemberActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(GroupMemberActivity instance,
      GroupMemberListViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
