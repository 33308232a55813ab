/*
 * Dagger members injector that sets MyOrderFragment's mViewModel from a Provider of
 * MyOrderViewModel. The constructor stores the provider, and injectMembers fetches one value per
 * call. The static injectMViewModel then makes the plain field assignment.
 */
package com.dorderia.app.my.order;

import com.dorderia.app.my.order.di.order.MyOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<MyOrderViewModel> mViewModelProvider;

  public MyOrderFragment_MembersInjector(Provider<MyOrderViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MyOrderFragment> create(
      Provider<MyOrderViewModel> mViewModelProvider) {
    return new MyOrderFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(MyOrderFragment instance, MyOrderViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
