/*
 * Declares the activity-scoped component that injects WithdrawDetailsActivity, taking the Retrofit
 * service from AppComponent and everything else from WithdrawModule.
 */
package com.dorderia.app.account.di.withdraw;

import com.dorderia.app.account.WithdrawDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawDetailsActivity activity);
}
