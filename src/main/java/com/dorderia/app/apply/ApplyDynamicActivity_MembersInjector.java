/*
 * Dagger members injector that fills two activity fields, a view model and a Gson, each from its
 * own provider. injectMembers sets the view model first and the Gson second. The static helpers,
 * one per field, let either field be set on its own.
 */
package com.dorderia.app.apply;

import com.google.gson.Gson;
import com.dorderia.app.apply.di.perfect.ApplyDynamicViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDynamicActivity_MembersInjector implements MembersInjector<ApplyDynamicActivity> {
  private final Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public ApplyDynamicActivity_MembersInjector(
      Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider,
      Provider<Gson> gsonProvider) {
    this.mApplyDynamicViewModelProvider = mApplyDynamicViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ApplyDynamicActivity> create(
      Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider,
      Provider<Gson> gsonProvider) {
    return new ApplyDynamicActivity_MembersInjector(mApplyDynamicViewModelProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ApplyDynamicActivity instance) {
    // Each get() is a separate request to its provider, made once for each injectMembers call.
    injectMApplyDynamicViewModel(instance, mApplyDynamicViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectMApplyDynamicViewModel(ApplyDynamicActivity instance,
      ApplyDynamicViewModel mApplyDynamicViewModel) {
    instance.mApplyDynamicViewModel = mApplyDynamicViewModel;
  }

  public static void injectGson(ApplyDynamicActivity instance, Gson gson) {
    // A write from the same package, so both fields must be at least package-visible.
    instance.gson = gson;
  }
}
