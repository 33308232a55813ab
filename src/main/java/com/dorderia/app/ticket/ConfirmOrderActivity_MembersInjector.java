/*
 * Sets two fields of ConfirmOrderActivity, a Gson and a ConfirmOrderViewModel, from Dagger
 * providers held since construction. injectMembers reads each provider once per call and hands the
 * values to the static setters. Before it runs, both fields keep their default values.
 */
package com.dorderia.app.ticket;

import com.google.gson.Gson;
import com.dorderia.app.ticket.di.confirm_order.ConfirmOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ConfirmOrderViewModel> mApplyNameViewModelProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ConfirmOrderViewModel> mApplyNameViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.mApplyNameViewModelProvider = mApplyNameViewModelProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<Gson> gsonProvider,
      Provider<ConfirmOrderViewModel> mApplyNameViewModelProvider) {
    return new ConfirmOrderActivity_MembersInjector(gsonProvider, mApplyNameViewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Gson is assigned first and the view model second; each provider is asked again on every
    // injection.
    injectGson(instance, gsonProvider.get());
    injectMApplyNameViewModel(instance, mApplyNameViewModelProvider.get());
  }

  public static void injectGson(ConfirmOrderActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The field and parameter keep the mApplyNameViewModel name, but they hold the
   * ConfirmOrderViewModel type.
   */
  public static void injectMApplyNameViewModel(ConfirmOrderActivity instance,
      ConfirmOrderViewModel mApplyNameViewModel) {
    instance.mApplyNameViewModel = mApplyNameViewModel;
  }
}
