/*
 * Declares the injection entry point for PrizeDetailsActivity, combining AppComponent's bindings
 * with PrizeDetailsModule's under FragmentScope.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.dorderia.app.my.ticket.PrizeDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PrizeDetailsModule.class})
public interface PrizeDetailsComponent {
    void inject(PrizeDetailsActivity activity);
}
