/*
 * Sets a GroupDetailActivity's mViewModel to a MemberViewModel from a Dagger Provider. The create
 * method wraps the provider, and injectMembers fetches one instance and passes it to the static
 * setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.member.MemberViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<MemberViewModel> mViewModelProvider;

  public GroupDetailActivity_MembersInjector(Provider<MemberViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<MemberViewModel> mViewModelProvider) {
    return new GroupDetailActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // A fresh get() happens on every call, so instance sharing depends on the provider's binding.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Callers can inject a given view model directly through this static method without building an
   * injector.
   */
  public static void injectMViewModel(GroupDetailActivity instance,
      MemberViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
