/*
 * Declares the activity-scoped component that uses AppComponent and BindAliModule to fill a
 * BindAliActivity through inject.
 */
package com.dorderia.app.account.di.bind;

import com.dorderia.app.account.BindAliActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindAliModule.class)
public interface BindAliComponent {
  void inject(BindAliActivity activity);
}
