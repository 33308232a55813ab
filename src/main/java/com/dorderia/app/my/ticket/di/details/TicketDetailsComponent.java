/*
 * Declares the injector for TicketDetailsActivity, which combines the TicketDetailsModule bindings
 * with the RetrofitService from the AppComponent dependency.
 */
package com.dorderia.app.my.ticket.di.details;

import com.dorderia.app.my.ticket.TicketDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TicketDetailsModule.class)
public interface TicketDetailsComponent {
    void inject(TicketDetailsActivity ticketDetailsActivity);
}
