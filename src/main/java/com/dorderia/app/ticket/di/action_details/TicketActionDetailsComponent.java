/*
 * Declares the injection graph for TicketDetailsFragment: bindings come from
 * TicketActionDetailsModule, and RetrofitService is taken from the AppComponent dependency.
 */
package com.dorderia.app.ticket.di.action_details;

import com.dorderia.app.ticket.fragment.TicketDetailsFragment;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TicketActionDetailsModule.class)
public interface TicketActionDetailsComponent {
  void inject(TicketDetailsFragment fragment);
}
