/*
 * Declares the FragmentScope component that joins VersionModule and AppComponent and has one
 * inject method for ModelActivity.
 */
package com.dorderia.app.main.di.version;

import com.dorderia.app.main.ModelActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = VersionModule.class, dependencies = AppComponent.class)
public interface VersionComponent {

    void inject(ModelActivity modelActivity);

}
