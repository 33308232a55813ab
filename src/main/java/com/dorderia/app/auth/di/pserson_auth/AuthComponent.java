/*
 * An activity-scoped Dagger component that fills PersonalAuthActivity. It takes the retrofit
 * service from AppComponent and everything else from AuthModule.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.dorderia.app.auth.PersonalAuthActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

/**
 * 类描述：此类是作为Dagger2通讯的桥梁，以一对一的形式
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthModule.class)
public interface   AuthComponent {


     void inject(PersonalAuthActivity activity);


}
