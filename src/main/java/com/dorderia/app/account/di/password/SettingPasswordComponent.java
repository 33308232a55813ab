/*
 * Declares an activity-scoped Dagger component that takes AppComponent as a dependency and
 * SettingPasswordModule as its module, and injects TransactionPasswordActivity2.
 */
package com.dorderia.app.account.di.password;

import com.dorderia.app.account.TransactionPasswordActivity2;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingPasswordModule.class)
public interface SettingPasswordComponent {
  void inject(TransactionPasswordActivity2 activity);
}
