/*
 * Declares the injector for MyActiveDetailsActivity, which combines the MyActiveDetailsModule
 * bindings with the RetrofitService that the AppComponent dependency exposes.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.dorderia.app.my.ticket.MyActiveDetailsActivity;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyActiveDetailsModule.class)
public interface MyActiveDetailsComponent {
    void inject(MyActiveDetailsActivity ticketDetailsActivity);
}
