/*
 * Declares the activity-scoped Dagger component that injects GroupListActivity, using
 * GroupCategoryModule bindings plus the RetrofitService that AppComponent exposes.
 */
package com.dorderia.app.group.di.category;

import com.dorderia.app.group.GroupListActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupCategoryModule.class)
public interface GroupCategoryComponent {
    void inject(GroupListActivity activity);
}
