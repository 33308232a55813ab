/*
 * Declares the activity-scoped Dagger component that injects GroupContentActivity, using
 * ContentModule bindings plus AppComponent's RetrofitService.
 */
package com.dorderia.app.group.di.content;

import com.dorderia.app.group.GroupContentActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContentModule.class)
public interface ContentComponent {
    void inject(GroupContentActivity activity);
}
