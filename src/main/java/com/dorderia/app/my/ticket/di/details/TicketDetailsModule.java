/*
 * Holds the lifecycle provider and view given at construction. It exposes them as injectable
 * bindings, together with a TicketDetailsViewModel built from them and a RetrofitService.
 */
package com.dorderia.app.my.ticket.di.details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class TicketDetailsModule {
    private LifecycleProvider lifecycle;
    private TicketDetailsView view;

    public TicketDetailsModule(LifecycleProvider lifecycle,
                            TicketDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    TicketDetailsView provideLoginView() {
        return this.view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return this.lifecycle;
    }

    @Provides
    TicketDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, TicketDetailsView view) {
        return new TicketDetailsViewModel(lifecycle, service, view);
    }


}
