/*
 * Declares the activity-scoped component that injects the fragment, with bindings from
 * GroupContentModule and the rest from AppComponent.
 */
package com.dorderia.app.group.di.group_content;

import com.dorderia.app.group.fragment.GroupContentFragmnet;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GroupContentModule.class,dependencies = AppComponent.class)
public interface GroupContentComponent {
    void inject(GroupContentFragmnet fragment);
}
