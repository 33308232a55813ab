/*
 * Declares the activity-scoped Dagger component that depends on AppComponent and uses
 * TicketServiceModule to inject ActiveDetailsActivity.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.dorderia.app.active.ActiveDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = TicketServiceModule.class
)
public interface TicketServiceComponent {
  void inject(ActiveDetailsActivity activity);
}
