/*
 * Fills ShoppingDetailsActivity's mViewModel and gson fields, either from two Providers or
 * directly through the static setters when a component already holds the values. Each
 * injectMembers call asks each provider once, the view model first and then Gson.
 */
package com.dorderia.app.shopping;

import com.google.gson.Gson;
import com.dorderia.app.shopping.di.ShoppingDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingDetailsActivity_MembersInjector
    implements MembersInjector<ShoppingDetailsActivity> {
  private final Provider<ShoppingDetailsViewModel> mViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public ShoppingDetailsActivity_MembersInjector(
      Provider<ShoppingDetailsViewModel> mViewModelProvider,
      Provider<Gson> gsonProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShoppingDetailsActivity> create(
      Provider<ShoppingDetailsViewModel> mViewModelProvider,
      Provider<Gson> gsonProvider) {
    return new ShoppingDetailsActivity_MembersInjector(mViewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ShoppingDetailsActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectMViewModel(
      ShoppingDetailsActivity instance, ShoppingDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Assigns without a null check, so a null Gson from its provider is stored as it is.
   */
  public static void injectGson(ShoppingDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
