/*
 * Declares the injection entry point for ShoppingCartActivity, which draws its bindings from
 * ShoppingCartModule and from what AppComponent exposes.
 */
package com.dorderia.app.cart.di;

import com.dorderia.app.cart.ShoppingCartActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartActivity loginActivity);
}
