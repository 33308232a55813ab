package com.dorderia.app.ticket.fragment;

import com.dorderia.app.main.di.mall.MallViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a MallViewModel to TicketGoodsFragment's viewModel field, using a Provider in
 * injectMembers or a given value through the static injectViewModel.
 */
public final class TicketGoodsFragment_MembersInjector implements MembersInjector<TicketGoodsFragment> {
  private final Provider<MallViewModel> viewModelProvider;

  public TicketGoodsFragment_MembersInjector(Provider<MallViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TicketGoodsFragment> create(
      Provider<MallViewModel> viewModelProvider) {
    return new TicketGoodsFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Each call runs viewModelProvider.get() again, so repeated injection may replace the field with
   * another instance.
   */
  @Override
  public void injectMembers(TicketGoodsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TicketGoodsFragment instance, MallViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
