/*
 * Dagger members injector that fills MyOrderActivity's mMyOrderViewModel with a
 * MyOrderStateViewModel. create and the constructor only store the provider. Nothing is fetched
 * until injectMembers calls get() and passes the result to the static setter, which is a plain
 * field assignment.
 */
package com.dorderia.app.my.order;

import com.dorderia.app.my.order.di.order_state.MyOrderStateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderStateViewModel> mMyOrderViewModelProvider;

  public MyOrderActivity_MembersInjector(
      Provider<MyOrderStateViewModel> mMyOrderViewModelProvider) {
    this.mMyOrderViewModelProvider = mMyOrderViewModelProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderStateViewModel> mMyOrderViewModelProvider) {
    return new MyOrderActivity_MembersInjector(mMyOrderViewModelProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    injectMMyOrderViewModel(instance, mMyOrderViewModelProvider.get());
  }

  public static void injectMMyOrderViewModel(MyOrderActivity instance,
      MyOrderStateViewModel mMyOrderViewModel) {
    instance.mMyOrderViewModel = mMyOrderViewModel;
  }
}
