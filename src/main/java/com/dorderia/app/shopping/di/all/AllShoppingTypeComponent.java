/*
 * Declares the injector for AllShoppingTypeActivity, which draws on AppComponent's bindings and on
 * AllShoppingTypeModule and carries FragmentScope.
 */
package com.dorderia.app.shopping.di.all;

import com.dorderia.app.shopping.AllShoppingTypeActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AllShoppingTypeModule.class)
public interface AllShoppingTypeComponent {
    void inject(AllShoppingTypeActivity mActivity);
}
