/*
 * Sets the mMyViewModel field of a MyCommendActivity. Each injectMembers call pulls a value from
 * the stored Provider and passes it to the static injectMMyViewModel, which writes the field
 * directly. DaggerMyComponent uses only that static method, supplying a MyViewModel it builds
 * itself.
 */
package com.dorderia.app.my.commend;

import com.dorderia.app.my.di.MyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommendActivity_MembersInjector implements MembersInjector<MyCommendActivity> {
  private final Provider<MyViewModel> mMyViewModelProvider;

  public MyCommendActivity_MembersInjector(Provider<MyViewModel> mMyViewModelProvider) {
    this.mMyViewModelProvider = mMyViewModelProvider;
  }

  public static MembersInjector<MyCommendActivity> create(
      Provider<MyViewModel> mMyViewModelProvider) {
    return new MyCommendActivity_MembersInjector(mMyViewModelProvider);
  }

  @Override
  public void injectMembers(MyCommendActivity instance) {
    injectMMyViewModel(instance, mMyViewModelProvider.get());
  }

  public static void injectMMyViewModel(MyCommendActivity instance, MyViewModel mMyViewModel) {
    instance.mMyViewModel = mMyViewModel;
  }
}
