/*
 * Declares the injector for SelectCategoryActivity, drawing RetrofitService from AppComponent and
 * the view, lifecycle and view model from SelectCategoryModule.
 */
package com.dorderia.app.apply.di.category;

import com.dorderia.app.apply.SelectCategoryActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SelectCategoryModule.class)
public interface SelectCategoryComponent {

    void inject(SelectCategoryActivity activity);
}
