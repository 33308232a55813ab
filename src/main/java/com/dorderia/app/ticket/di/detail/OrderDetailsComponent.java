/*
 * Activity-scoped Dagger component, depending on AppComponent and using OrderDetailsModule, whose
 * inject fills TicketServicerPayActivity's injected fields.
 */
package com.dorderia.app.ticket.di.detail;

import com.dorderia.app.ticket.TicketServicerPayActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {

    void inject(TicketServicerPayActivity activity);
}
