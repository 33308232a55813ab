/*
 * Declares the activity-scoped graph that injects ActivePayActivity. It takes the details module
 * for per-screen objects and AppComponent for shared ones such as the Retrofit service.
 */
package com.dorderia.app.active.di.detail;

import com.dorderia.app.active.ActivePayActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActiveDetailsModule.class)
public interface ActiveDetailsComponent {

    void inject(ActivePayActivity activity);

}
