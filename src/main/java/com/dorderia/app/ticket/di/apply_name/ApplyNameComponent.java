/*
 * Declares the injection graph for ApplyNameActivity, combining ApplyNameModule bindings with the
 * RetrofitService exposed by AppComponent.
 */
package com.dorderia.app.ticket.di.apply_name;

import com.dorderia.app.ticket.ApplyNameActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyNameModule.class)
public interface ApplyNameComponent {
  void inject(ApplyNameActivity activity);
}
