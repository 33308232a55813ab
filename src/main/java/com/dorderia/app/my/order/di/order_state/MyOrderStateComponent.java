/*
 * Declares a FragmentScope component that injects MyOrderActivity, using MyOrderStateModule's
 * bindings plus whatever AppComponent exposes.
 */
package com.dorderia.app.my.order.di.order_state;

import com.dorderia.app.my.order.MyOrderActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyOrderStateModule.class, dependencies = AppComponent.class)
public interface MyOrderStateComponent {

    void inject(MyOrderActivity myOrderActivity);

}
