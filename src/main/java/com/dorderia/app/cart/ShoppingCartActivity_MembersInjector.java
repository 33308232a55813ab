/*
 * Sets a ShoppingCartActivity's view model and Gson fields from two providers. injectMembers takes
 * one value from each provider, view model first, and writes it into the activity through the two
 * static helpers. DaggerShoppingCartComponent also calls those helpers directly, with values it
 * builds itself.
 */
package com.dorderia.app.cart;

import com.google.gson.Gson;
import com.dorderia.app.cart.di.ShoppingCartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
  private final Provider<ShoppingCartViewModel> mViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public ShoppingCartActivity_MembersInjector(Provider<ShoppingCartViewModel> mViewModelProvider,
      Provider<Gson> gsonProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<ShoppingCartViewModel> mViewModelProvider, Provider<Gson> gsonProvider) {
    return new ShoppingCartActivity_MembersInjector(mViewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These are plain field writes with no null check, so the activity's fields must be visible
   * within this package.
   */
  public static void injectMViewModel(ShoppingCartActivity instance,
      ShoppingCartViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectGson(ShoppingCartActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
