/*
 * Declares the FragmentScope component that combines ShoppingModule with AppComponent and fills a
 * ShoppingFragment's injected members.
 */
package com.dorderia.app.main.di.shopping;

import com.dorderia.app.main.fragment.ShoppingFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ShoppingModule.class, dependencies = AppComponent.class)
public interface ShoppingComponent {
    void inject(ShoppingFragment shoppingFragment);
}
