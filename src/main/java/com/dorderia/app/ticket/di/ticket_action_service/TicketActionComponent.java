/*
 * Dagger component, scoped per activity, that combines TicketActionModule's bindings with
 * AppComponent's RetrofitService to inject TicketServiceDetailsActivity.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.dorderia.app.ticket.TicketServiceDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {TicketActionModule.class},dependencies = AppComponent.class)
public interface TicketActionComponent {
    void inject(TicketServiceDetailsActivity activity);
}
