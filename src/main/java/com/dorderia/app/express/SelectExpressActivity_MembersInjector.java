/*
 * Assigns a SelectExpressViewModel to a SelectExpressActivity's selectExpressViewModel field.
 * injectMembers fetches a value from the stored Provider on each call and passes it to the static
 * setter. DaggerSelectExpressComponent calls that setter directly with an instance it built
 * itself.
 */
package com.dorderia.app.express;

import com.dorderia.app.express.di.SelectExpressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectExpressActivity_MembersInjector implements MembersInjector<SelectExpressActivity> {
  private final Provider<SelectExpressViewModel> selectExpressViewModelProvider;

  public SelectExpressActivity_MembersInjector(
      Provider<SelectExpressViewModel> selectExpressViewModelProvider) {
    this.selectExpressViewModelProvider = selectExpressViewModelProvider;
  }

  public static MembersInjector<SelectExpressActivity> create(
      Provider<SelectExpressViewModel> selectExpressViewModelProvider) {
    return new SelectExpressActivity_MembersInjector(selectExpressViewModelProvider);
  }

  @Override
  public void injectMembers(SelectExpressActivity instance) {
    injectSelectExpressViewModel(instance, selectExpressViewModelProvider.get());
  }

  /**
   * A plain field write with no null check; the field must be reachable from this package.
   */
  public static void injectSelectExpressViewModel(SelectExpressActivity instance,
      SelectExpressViewModel selectExpressViewModel) {
    instance.selectExpressViewModel = selectExpressViewModel;
  }
}
