/*
 * Sets the view model field of a BlackListActivity. injectMembers pulls one instance from the
 * provider on each call and hands it to the static injectMViewModel, which a component can also
 * call directly with an instance it built itself.
 */
package com.dorderia.app.black;

import com.dorderia.app.black.di.forget.BlackLIstViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<BlackLIstViewModel> mViewModelProvider;

  public BlackListActivity_MembersInjector(Provider<BlackLIstViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<BlackLIstViewModel> mViewModelProvider) {
    return new BlackListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(BlackListActivity instance,
      BlackLIstViewModel mViewModel) {
    // Plain field write, so mViewModel in BlackListActivity must stay non-private for this class
    // to reach it.
    instance.mViewModel = mViewModel;
  }
}
