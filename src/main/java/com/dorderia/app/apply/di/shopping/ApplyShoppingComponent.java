/*
 * Dagger component, scoped per activity, that injects ApplyShoppingActivity using AppComponent's
 * shared objects plus the view and lifecycle from ApplyShoppingModule.
 */
package com.dorderia.app.apply.di.shopping;

import com.dorderia.app.apply.ApplyShoppingActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyShoppingModule.class)
public interface ApplyShoppingComponent {
    void inject(ApplyShoppingActivity applyShoppingActivity);
}
