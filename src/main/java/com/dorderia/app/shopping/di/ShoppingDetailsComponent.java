/*
 * Declares the injector for ShoppingDetailsActivity, drawing the Retrofit service and Gson from
 * AppComponent and screen-level values from ShoppingDetailsModule.
 */
package com.dorderia.app.shopping.di;

import com.dorderia.app.shopping.ShoppingDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope//表示这个作用域的对象只存在顶级某一个对象中
@Component(dependencies = AppComponent.class, modules = ShoppingDetailsModule.class)
public interface ShoppingDetailsComponent {
    void inject(ShoppingDetailsActivity activity);

}
