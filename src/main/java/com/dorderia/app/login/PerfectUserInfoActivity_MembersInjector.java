/*
 * Writes a PerfectUserInfoViewModel into a PerfectUserInfoActivity, the one member this injector
 * handles. create and the constructor only store the provider, and a value is drawn from it each
 * time injectMembers runs.
 */
package com.dorderia.app.login;

import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectUserInfoActivity_MembersInjector implements MembersInjector<PerfectUserInfoActivity> {
  private final Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider;

  public PerfectUserInfoActivity_MembersInjector(Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    this.perfectUserInfoViewModelProvider = perfectUserInfoViewModelProvider;
  }

  public static MembersInjector<PerfectUserInfoActivity> create(
      Provider<PerfectUserInfoViewModel> perfectUserInfoViewModelProvider) {
    return new PerfectUserInfoActivity_MembersInjector(perfectUserInfoViewModelProvider);
  }

  @Override
  public void injectMembers(PerfectUserInfoActivity instance) {
    // Each call draws a new value from the provider, so injecting the same activity twice may
    // replace its view model with a different object.
    injectPerfectUserInfoViewModel(instance, perfectUserInfoViewModelProvider.get());
  }

  public static void injectPerfectUserInfoViewModel(PerfectUserInfoActivity instance,
      PerfectUserInfoViewModel perfectUserInfoViewModel) {
    instance.perfectUserInfoViewModel = perfectUserInfoViewModel;
  }
}
