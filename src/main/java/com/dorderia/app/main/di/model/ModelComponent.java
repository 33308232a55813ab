/*
 * Declares a fragment-scoped component that gets shared services from AppComponent and screen
 * bindings from ModelModule, and that injects HomeFragment.
 */
package com.dorderia.app.main.di.model;

import com.dorderia.app.main.fragment.HomeFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ModelModule.class)
public interface ModelComponent {

    void inject(HomeFragment mainActivity);
}
