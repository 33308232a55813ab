/*
 * Sets the perfectUserInfoViewModel field of a DataSettingActivity. injectMembers asks the held
 * Provider for one value per call and passes it to the static injectPerfectUserInfoViewModel,
 * which assigns the field directly, so that field cannot be private.
 */
package com.dorderia.app.my.data;

import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSettingActivity_MembersInjector implements MembersInjector<DataSettingActivity> {
  private final Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider;

  public DataSettingActivity_MembersInjector(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    this.perfectUserInfoViewModelProvider = perfectUserInfoViewModelProvider;
  }

  public static MembersInjector<DataSettingActivity> create(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    return new DataSettingActivity_MembersInjector(perfectUserInfoViewModelProvider);
  }

  @Override
  public void injectMembers(DataSettingActivity instance) {
    // A null returned by the provider is stored as it is; no check is made here.
    injectPerfectUserInfoViewModel(instance, perfectUserInfoViewModelProvider.get());
  }

  public static void injectPerfectUserInfoViewModel(DataSettingActivity instance,
      PerfectUserInfoViewModel perfectUserInfoViewModel) {
    instance.perfectUserInfoViewModel = perfectUserInfoViewModel;
  }
}
