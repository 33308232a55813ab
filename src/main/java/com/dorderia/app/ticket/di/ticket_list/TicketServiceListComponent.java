/*
 * Dagger component, scoped per activity, that combines TicketServiceListModule's bindings with
 * AppComponent's RetrofitService and can inject either the list activity or the list fragment.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.dorderia.app.ticket.TicketServiceListActivity;
import com.dorderia.app.ticket.TicketServiceListFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {TicketServiceListModule.class},dependencies = AppComponent.class)
public interface TicketServiceListComponent {
    void inject(TicketServiceListActivity activity);

    void inject(TicketServiceListFragment fragment);
}
