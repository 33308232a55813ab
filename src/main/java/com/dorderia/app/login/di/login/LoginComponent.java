/*
 * Declares the activity-scoped login component, which depends on AppComponent, takes its bindings
 * from LoginModule and fills a LoginActivity.
 */
package com.dorderia.app.login.di.login;

import com.dorderia.app.login.LoginActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

   void inject(LoginActivity activity);
}
