/*
 * Sets the perfectUserInfoViewModel field of a SettingSingnatureActivity. injectMembers takes one
 * value from the Provider per call and hands it to the static setter. A component can also call
 * that setter directly with a value it already holds.
 */
package com.dorderia.app.my.singnature;

import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSingnatureActivity_MembersInjector implements MembersInjector<SettingSingnatureActivity> {
  private final Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider;

  public SettingSingnatureActivity_MembersInjector(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    this.perfectUserInfoViewModelProvider = perfectUserInfoViewModelProvider;
  }

  public static MembersInjector<SettingSingnatureActivity> create(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    return new SettingSingnatureActivity_MembersInjector(perfectUserInfoViewModelProvider);
  }

  @Override
  public void injectMembers(SettingSingnatureActivity instance) {
    injectPerfectUserInfoViewModel(instance, perfectUserInfoViewModelProvider.get());
  }

  public static void injectPerfectUserInfoViewModel(SettingSingnatureActivity instance,
      PerfectUserInfoViewModel perfectUserInfoViewModel) {
    // The field is assigned from another class, so it cannot be private. Any earlier value is
    // overwritten.
    instance.perfectUserInfoViewModel = perfectUserInfoViewModel;
  }
}
