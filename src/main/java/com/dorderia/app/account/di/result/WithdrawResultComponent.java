/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and
 * WithdrawResultModule as its module, and injects WithdrawResultActivity.
 */
package com.dorderia.app.account.di.result;

import com.dorderia.app.account.WithdrawResultActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawResultModule.class)
public interface WithdrawResultComponent {
  void inject(WithdrawResultActivity activity);
}
