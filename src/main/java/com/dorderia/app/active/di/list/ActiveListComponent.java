/*
 * Declares the Dagger component that depends on the app-wide component for shared services and
 * fills the list view-model field of one activity and two fragments.
 */
package com.dorderia.app.active.di.list;

import com.dorderia.app.active.ActiveListActivity;
import com.dorderia.app.active.ActiveListFragment;
import com.dorderia.app.main.fragment.ActionFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActiveListModule.class)
public interface ActiveListComponent {

    void inject(ActiveListActivity activity);

    void inject(ActiveListFragment fragment);

    void inject(ActionFragment fragment);
}
