/*
 * The single injection entry point for GroupDetailActivity, fed by MemberModule and the
 * RetrofitService from AppComponent.
 */
package com.dorderia.app.group.di.member;

import com.dorderia.app.group.GroupDetailActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MemberModule.class)
public interface MemberComponent {
      void inject(GroupDetailActivity activity);
}
