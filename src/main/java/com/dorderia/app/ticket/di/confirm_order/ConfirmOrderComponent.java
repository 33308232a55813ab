/*
 * Declares the activity-scoped Dagger component that fills ConfirmOrderActivity's injected fields
 * from AppComponent and ConfirmOrderModule.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.dorderia.app.ticket.ConfirmOrderActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConfirmOrderModule.class)
public interface ConfirmOrderComponent {

    void inject(ConfirmOrderActivity activity);
}
