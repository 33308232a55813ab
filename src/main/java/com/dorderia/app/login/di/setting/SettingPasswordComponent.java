/*
 * Declares the activity-scoped Dagger component that injects SettingPasswordActivity, taking the
 * Retrofit service from AppComponent and everything else from SettingPasswordModule.
 */
package com.dorderia.app.login.di.setting;

import com.dorderia.app.login.SettingPasswordActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingPasswordModule.class)
public interface SettingPasswordComponent {
    void inject(SettingPasswordActivity loginActivity);
}
