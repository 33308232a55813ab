/*
 * Declares the container that takes its bindings from MyOrderDetailsModule and its RetrofitService
 * from AppComponent, and injects MyOrderDetailsActivity.
 */
package com.dorderia.app.my.order.di.detail;

import com.dorderia.app.my.order.MyOrderDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyOrderDetailsModule.class, dependencies = AppComponent.class)
public interface MyOrderDetailsComponent {

    void  inject(MyOrderDetailsActivity activity);

}
