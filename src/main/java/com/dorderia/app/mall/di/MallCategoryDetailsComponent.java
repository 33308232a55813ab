/*
 * Contract DaggerMallCategoryDetailsComponent implements. It takes the retrofit service from
 * AppComponent and lifecycle, view and view model from MallCategoryDetailsModule.
 */
package com.dorderia.app.mall.di;

import com.dorderia.app.mall.MallCategoryDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MallCategoryDetailsModule.class)
public interface MallCategoryDetailsComponent {
    void inject(MallCategoryDetailsActivity activity);
}
