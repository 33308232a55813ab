/*
 * Declares the fragment-scoped component that injects a TicketFragment, taking shared services
 * from AppComponent and ticket bindings from TicketModule.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.dorderia.app.my.ticket.fragment.TicketFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {TicketModule.class})
public interface TicketComponent {
    void inject(TicketFragment fragment);
}
