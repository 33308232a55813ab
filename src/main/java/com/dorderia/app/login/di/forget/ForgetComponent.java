/*
 * An activity-scoped component that pairs AppComponent with ForgetModule. Its one method fills a
 * ForgetPasswordActivity's injected fields.
 */
package com.dorderia.app.login.di.forget;

import com.dorderia.app.login.ForgetPasswordActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetModule.class)
public interface ForgetComponent {
    void inject(ForgetPasswordActivity forgetPasswordActivity);
}
