/*
 * Declares the Dagger component that injects SoldOutGoodsActivity under FragmentScope, combining
 * SoldOutGoodsModule with the RetrofitService taken from AppComponent.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.dorderia.app.my.mall.SoldOutGoodsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SoldOutGoodsModule.class, dependencies = AppComponent.class)
public interface SoldOutGoodsComponent {

    void inject(SoldOutGoodsActivity activity);
}
