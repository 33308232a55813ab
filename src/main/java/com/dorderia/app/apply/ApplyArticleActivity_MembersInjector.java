/*
 * Dagger members injector that sets the activity's view model field. injectMembers asks the
 * provider for a value on each call and writes it through the static helper. That helper can also
 * be called directly with a value already in hand.
 */
package com.dorderia.app.apply;

import com.dorderia.app.apply.di.perfect.ApplyDynamicViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyArticleActivity_MembersInjector implements MembersInjector<ApplyArticleActivity> {
  private final Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider;

  public ApplyArticleActivity_MembersInjector(
      Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider) {
    this.mApplyDynamicViewModelProvider = mApplyDynamicViewModelProvider;
  }

  public static MembersInjector<ApplyArticleActivity> create(
      Provider<ApplyDynamicViewModel> mApplyDynamicViewModelProvider) {
    return new ApplyArticleActivity_MembersInjector(mApplyDynamicViewModelProvider);
  }

  @Override
  public void injectMembers(ApplyArticleActivity instance) {
    injectMApplyDynamicViewModel(instance, mApplyDynamicViewModelProvider.get());
  }

  public static void injectMApplyDynamicViewModel(ApplyArticleActivity instance,
      ApplyDynamicViewModel mApplyDynamicViewModel) {
    // A direct field write from another class, so the activity's field must not be private.
    instance.mApplyDynamicViewModel = mApplyDynamicViewModel;
  }
}
