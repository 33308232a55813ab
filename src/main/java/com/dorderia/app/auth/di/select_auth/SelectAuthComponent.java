/*
 * An activity-scoped Dagger component for the screens that use SelectAuthViewModel. It takes the
 * retrofit service from AppComponent and the lifecycle and view from SelectAuthModule.
 */
package com.dorderia.app.auth.di.select_auth;

import com.dorderia.app.account.AccountSecurityActivity;
import com.dorderia.app.auth.SelectAuthTypeActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

/**
 * 类描述：此类是作为Dagger2通讯的桥梁
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectAuthModule.class)
public interface   SelectAuthComponent {


     void inject(SelectAuthTypeActivity activity);
     /**
      * This activity receives its own SelectAuthViewModel, built from the same module as the one
      * above.
      */
     void inject(AccountSecurityActivity activity);


}
