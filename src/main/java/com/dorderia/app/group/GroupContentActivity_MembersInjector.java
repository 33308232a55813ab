/*
 * Sets a GroupContentActivity's mViewModel to a ContentViewModel supplied by a Dagger Provider.
 * The create method wraps the provider, and injectMembers fetches one instance and passes it to
 * the static setter.
 */
package com.dorderia.app.group;

import com.dorderia.app.group.di.content.ContentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupContentActivity_MembersInjector implements MembersInjector<GroupContentActivity> {
  private final Provider<ContentViewModel> mViewModelProvider;

  public GroupContentActivity_MembersInjector(Provider<ContentViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GroupContentActivity> create(
      Provider<ContentViewModel> mViewModelProvider) {
    return new GroupContentActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GroupContentActivity instance) {
    // The provider is read at injection time rather than at construction, so the injector itself
    // holds no view model.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(GroupContentActivity instance,
      ContentViewModel mViewModel) {
    // This direct field write requires mViewModel to be non-private in GroupContentActivity.
    instance.mViewModel = mViewModel;
  }
}
