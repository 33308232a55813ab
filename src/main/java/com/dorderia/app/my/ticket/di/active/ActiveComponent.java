/*
 * Declares the fragment-scoped Dagger component that depends on AppComponent, uses ActiveModule,
 * and injects an ActiveFragment's members.
 */
package com.dorderia.app.my.ticket.di.active;

import com.dorderia.app.my.ticket.fragment.ActiveFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActiveModule.class)
public interface ActiveComponent {
    void inject(ActiveFragment fragment);
}
