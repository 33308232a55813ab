/*
 * Declares the container that injects MyOrderFragment using MyOrderModule bindings and the
 * RetrofitService exposed by AppComponent.
 */
package com.dorderia.app.my.order.di.order;

import com.dorderia.app.my.order.MyOrderFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {

    void inject(MyOrderFragment fragment);
}
