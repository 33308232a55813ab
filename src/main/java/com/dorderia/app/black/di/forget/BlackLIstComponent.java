/*
 * Activity-scoped Dagger component that builds the black-list view model from BlackLIstModule and
 * the app-wide AppComponent and injects it into BlackListActivity.
 */
package com.dorderia.app.black.di.forget;

import com.dorderia.app.black.BlackListActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BlackLIstModule.class)
public interface BlackLIstComponent {
    void inject(BlackListActivity blackListActivity);
}
