/*
 * Sets the mMyViewModel field of a MyArticleActivity. injectMembers takes one value from the held
 * Provider on each call and passes it to the static injectMMyViewModel, which writes the field
 * directly. DaggerMyComponent calls that static method itself with a MyViewModel it builds.
 */
package com.dorderia.app.my.article;

import com.dorderia.app.my.di.MyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticleActivity_MembersInjector implements MembersInjector<MyArticleActivity> {
  private final Provider<MyViewModel> mMyViewModelProvider;

  public MyArticleActivity_MembersInjector(Provider<MyViewModel> mMyViewModelProvider) {
    this.mMyViewModelProvider = mMyViewModelProvider;
  }

  public static MembersInjector<MyArticleActivity> create(
      Provider<MyViewModel> mMyViewModelProvider) {
    return new MyArticleActivity_MembersInjector(mMyViewModelProvider);
  }

  @Override
  public void injectMembers(MyArticleActivity instance) {
    injectMMyViewModel(instance, mMyViewModelProvider.get());
  }

  public static void injectMMyViewModel(MyArticleActivity instance, MyViewModel mMyViewModel) {
    instance.mMyViewModel = mMyViewModel;
  }
}
