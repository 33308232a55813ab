/*
 * Dagger members injector that assigns a Gson and a view model to the activity's fields.
 * injectMembers takes each value from its provider, with Gson first, and the static helpers allow
 * setting one field alone.
 */
package com.dorderia.app.apply;

import com.google.gson.Gson;
import com.dorderia.app.apply.di.shopping.ApplyShoppingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyShoppingActivity_MembersInjector implements MembersInjector<ApplyShoppingActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApplyShoppingViewModel> mViewModelProvider;

  public ApplyShoppingActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ApplyShoppingViewModel> mViewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * A static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<ApplyShoppingActivity> create(Provider<Gson> gsonProvider,
      Provider<ApplyShoppingViewModel> mViewModelProvider) {
    return new ApplyShoppingActivity_MembersInjector(gsonProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ApplyShoppingActivity instance) {
    injectGson(instance, gsonProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectGson(ApplyShoppingActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMViewModel(ApplyShoppingActivity instance,
      ApplyShoppingViewModel mViewModel) {
    // A plain assignment with no check, so whatever the provider returned is stored as it is.
    instance.mViewModel = mViewModel;
  }
}
