/*
 * Fills the gson and mViewModel fields of a GoodsOrderDetailsActivity, either from the two
 * Providers an instance holds or through the static setters, which a component can call with
 * values it already has.
 */
package com.dorderia.app.order;

import com.google.gson.Gson;
import com.dorderia.app.order.di.GoodsOrderDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderDetailsActivity_MembersInjector implements MembersInjector<GoodsOrderDetailsActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GoodsOrderDetailsViewModel> mViewModelProvider;

  public GoodsOrderDetailsActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GoodsOrderDetailsViewModel> mViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GoodsOrderDetailsActivity> create(Provider<Gson> gsonProvider,
      Provider<GoodsOrderDetailsViewModel> mViewModelProvider) {
    return new GoodsOrderDetailsActivity_MembersInjector(gsonProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(GoodsOrderDetailsActivity instance) {
    injectGson(instance, gsonProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectGson(GoodsOrderDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMViewModel(GoodsOrderDetailsActivity instance,
      GoodsOrderDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
