/*
 * Declares the injection entry point for LuckFragment, drawing shared bindings from AppComponent
 * and screen bindings from LuckModule, under FragmentScope.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.dorderia.app.my.ticket.fragment.LuckFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {LuckModule.class})
public interface LuckComponent {
    void inject(LuckFragment fragment);
}
