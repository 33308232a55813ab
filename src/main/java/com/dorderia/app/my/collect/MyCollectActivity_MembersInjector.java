/*
 * Sets the mMyViewModel field of a MyCollectActivity. injectMembers asks the held Provider for one
 * value on each call and hands it to the static injectMMyViewModel, which assigns the field
 * directly. DaggerMyComponent skips the Provider and calls that static method with its own
 * MyViewModel.
 */
package com.dorderia.app.my.collect;

import com.dorderia.app.my.di.MyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<MyViewModel> mMyViewModelProvider;

  public MyCollectActivity_MembersInjector(Provider<MyViewModel> mMyViewModelProvider) {
    this.mMyViewModelProvider = mMyViewModelProvider;
  }

  public static MembersInjector<MyCollectActivity> create(
      Provider<MyViewModel> mMyViewModelProvider) {
    return new MyCollectActivity_MembersInjector(mMyViewModelProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    injectMMyViewModel(instance, mMyViewModelProvider.get());
  }

  public static void injectMMyViewModel(MyCollectActivity instance, MyViewModel mMyViewModel) {
    instance.mMyViewModel = mMyViewModel;
  }
}
