/*
 * The single injection entry point for GroupListFragment, fed by GroupListModule and the
 * RetrofitService from AppComponent.
 */
package com.dorderia.app.group.di.list;

import com.dorderia.app.group.fragment.GroupListFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = GroupListModule.class)
public interface GroupListComponent {
      void inject(GroupListFragment fragment);
}
