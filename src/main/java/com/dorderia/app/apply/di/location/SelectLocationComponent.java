/*
 * Declares the activity-scoped injector for SelectLocationActivity; it needs an AppComponent as a
 * dependency and takes its bindings from SelectLocationModule.
 */
package com.dorderia.app.apply.di.location;

import com.dorderia.app.apply.SelectLocationActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SelectLocationModule.class)
public interface SelectLocationComponent {
    void inject(SelectLocationActivity selectLocationActivity);
}
