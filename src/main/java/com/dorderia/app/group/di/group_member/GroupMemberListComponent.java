/*
 * Declares an activity-scoped Dagger graph, fed by AppComponent and GroupMemberListModule, whose
 * single method fills a GroupMemberActivity.
 */
package com.dorderia.app.group.di.group_member;

import com.dorderia.app.group.GroupMemberActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupMemberListModule.class)
public interface GroupMemberListComponent {
    void inject(GroupMemberActivity activity);

}
