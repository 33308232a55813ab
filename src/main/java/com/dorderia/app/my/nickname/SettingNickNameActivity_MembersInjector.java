/*
 * Dagger members injector that puts a PerfectUserInfoViewModel into a SettingNickNameActivity.
 * injectMembers gets a value from the stored provider on each call and passes it to the static
 * setter, which writes the activity field directly. That direct write needs the field to stay
 * non-private.
 */
package com.dorderia.app.my.nickname;

import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNickNameActivity_MembersInjector implements MembersInjector<SettingNickNameActivity> {
  private final Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider;

  public SettingNickNameActivity_MembersInjector(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    this.perfectUserInfoViewModelProvider = perfectUserInfoViewModelProvider;
  }

  public static MembersInjector<SettingNickNameActivity> create(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    return new SettingNickNameActivity_MembersInjector(perfectUserInfoViewModelProvider);
  }

  @Override
  public void injectMembers(SettingNickNameActivity instance) {
    // The provider is asked once per injection, so whether activities share one view model depends
    // on how its binding is scoped.
    injectPerfectUserInfoViewModel(instance, perfectUserInfoViewModelProvider.get());
  }

  public static void injectPerfectUserInfoViewModel(SettingNickNameActivity instance,
      PerfectUserInfoViewModel perfectUserInfoViewModel) {
    instance.perfectUserInfoViewModel = perfectUserInfoViewModel;
  }
}
