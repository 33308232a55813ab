/*
 * Declares the activity-scoped injection point for SelectExpressActivity, drawing RetrofitService
 * from AppComponent and everything else from SelectExpressModule.
 */
package com.dorderia.app.express.di;

import com.dorderia.app.express.SelectExpressActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = SelectExpressModule.class
)
public interface SelectExpressComponent {
  void inject(SelectExpressActivity activity);
}
