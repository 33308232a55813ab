/*
 * Sets a MyGroupListActivity's mViewModel to a MyGroupViewModel supplied by a Dagger Provider. The
 * create method wraps the provider, and injectMembers fetches one instance and passes it to the
 * static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.my_group.MyGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupListActivity_MembersInjector implements MembersInjector<MyGroupListActivity> {
  private final Provider<MyGroupViewModel> mViewModelProvider;

  public MyGroupListActivity_MembersInjector(Provider<MyGroupViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MyGroupListActivity> create(
      Provider<MyGroupViewModel> mViewModelProvider) {
    return new MyGroupListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MyGroupListActivity instance) {
    // get() runs on every injection, so instance sharing follows the provider's binding.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(MyGroupListActivity instance,
      MyGroupViewModel mViewModel) {
    // A direct field write, so MyGroupListActivity must keep mViewModel non-private.
    instance.mViewModel = mViewModel;
  }
}
