/*
 * Fills the shoppingViewModel field of a ShoppingFragment. injectMembers fetches a value from the
 * stored Provider on every call and hands it to the static setter, which a component can call
 * directly with a view model it created.
 */
package com.dorderia.app.main.fragment;

import com.dorderia.app.main.di.shopping.ShoppingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private final Provider<ShoppingViewModel> shoppingViewModelProvider;

  public ShoppingFragment_MembersInjector(
      Provider<ShoppingViewModel> shoppingViewModelProvider) {
    this.shoppingViewModelProvider = shoppingViewModelProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<ShoppingViewModel> shoppingViewModelProvider) {
    return new ShoppingFragment_MembersInjector(shoppingViewModelProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // Whether repeated injections share one view model depends on the provider.
    injectShoppingViewModel(instance, shoppingViewModelProvider.get());
  }

  public static void injectShoppingViewModel(ShoppingFragment instance,
      ShoppingViewModel shoppingViewModel) {
    // The value is stored as given; null is not checked here.
    instance.shoppingViewModel = shoppingViewModel;
  }
}
