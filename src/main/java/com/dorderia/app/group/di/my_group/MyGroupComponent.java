/*
 * Declares an activity-scoped component that depends on AppComponent, draws bindings from
 * MyGroupModule, and injects MyGroupListActivity.
 */
package com.dorderia.app.group.di.my_group;

import com.dorderia.app.group.MyGroupListActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyGroupModule.class)
public interface MyGroupComponent {

    void inject(MyGroupListActivity ac);
}
