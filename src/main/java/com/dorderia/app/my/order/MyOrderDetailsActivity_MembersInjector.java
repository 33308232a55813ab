/*
 * Dagger members injector that sets MyOrderDetailsActivity's mMyOrderDetailsViewModel. The
 * provider is stored when the injector is built and is read only in injectMembers. That method
 * fetches one MyOrderDetailsViewModel per call and hands it to the static setter.
 */
package com.dorderia.app.my.order;

import com.dorderia.app.my.order.di.detail.MyOrderDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailsActivity_MembersInjector implements MembersInjector<MyOrderDetailsActivity> {
  private final Provider<MyOrderDetailsViewModel> mMyOrderDetailsViewModelProvider;

  public MyOrderDetailsActivity_MembersInjector(
      Provider<MyOrderDetailsViewModel> mMyOrderDetailsViewModelProvider) {
    this.mMyOrderDetailsViewModelProvider = mMyOrderDetailsViewModelProvider;
  }

  public static MembersInjector<MyOrderDetailsActivity> create(
      Provider<MyOrderDetailsViewModel> mMyOrderDetailsViewModelProvider) {
    return new MyOrderDetailsActivity_MembersInjector(mMyOrderDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailsActivity instance) {
    injectMMyOrderDetailsViewModel(instance, mMyOrderDetailsViewModelProvider.get());
  }

  /**
   * Being static, it also lets a caller assign an already obtained view model without a provider.
   * It writes the field with no null check.
   */
  public static void injectMMyOrderDetailsViewModel(MyOrderDetailsActivity instance,
      MyOrderDetailsViewModel mMyOrderDetailsViewModel) {
    instance.mMyOrderDetailsViewModel = mMyOrderDetailsViewModel;
  }
}
