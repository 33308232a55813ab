/*
 * Fills the mActiveListViewModel field of an ActionFragment. injectMembers asks the stored
 * Provider for a value on each call and passes it to the static setter, which a component can also
 * call directly with a value it built itself.
 */
package com.dorderia.app.main.fragment;

import com.dorderia.app.active.di.list.ActiveListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionFragment_MembersInjector implements MembersInjector<ActionFragment> {
  private final Provider<ActiveListViewModel> mActiveListViewModelProvider;

  public ActionFragment_MembersInjector(Provider<ActiveListViewModel> mActiveListViewModelProvider) {
    this.mActiveListViewModelProvider = mActiveListViewModelProvider;
  }

  public static MembersInjector<ActionFragment> create(
      Provider<ActiveListViewModel> mActiveListViewModelProvider) {
    return new ActionFragment_MembersInjector(mActiveListViewModelProvider);
  }

  @Override
  public void injectMembers(ActionFragment instance) {
    // The provider decides whether this is a new view model or a shared one.
    injectMActiveListViewModel(instance, mActiveListViewModelProvider.get());
  }

  public static void injectMActiveListViewModel(ActionFragment instance,
      ActiveListViewModel mActiveListViewModel) {
    // The field is written directly, so it cannot be private.
    instance.mActiveListViewModel = mActiveListViewModel;
  }
}
