/*
 * Declares an activity-scoped Dagger graph, fed by AppComponent and GroupTypeModule, whose single
 * method fills a GroupTypeListActivity.
 */
package com.dorderia.app.group.di.group_type;

import com.dorderia.app.group.GroupTypeListActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupTypeModule.class)
public interface GroupTypeComponent {
    void inject(GroupTypeListActivity activity);

}
