/*
 * Declares the activity-scoped Dagger component that combines ApplyGroupModule with AppComponent's
 * bindings to fill an ApplyGroupActivity's injected fields.
 */
package com.dorderia.app.group.di.apply;

import com.dorderia.app.group.ApplyGroupActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyGroupModule.class)
public interface ApplyGroupComponent {
    void inject(ApplyGroupActivity activity);

}
