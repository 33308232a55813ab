/*
 * Declares a Dagger component that depends on AppComponent, uses GoodsOrderDetailsModule, and
 * fills a GoodsOrderDetailsActivity's injected fields through inject.
 */
package com.dorderia.app.order.di;

import com.dorderia.app.order.GoodsOrderDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = GoodsOrderDetailsModule.class)
public interface GoodsOrderDetailsComponent {
    void inject(GoodsOrderDetailsActivity activity);
}
