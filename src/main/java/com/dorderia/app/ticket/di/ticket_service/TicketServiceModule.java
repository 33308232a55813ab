/*
 * Keeps the lifecycle and view the caller passes in and offers them to the component. It also
 * offers a new TicketServiceModel built from them plus the RetrofitService.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class TicketServiceModule {
    private LifecycleProvider lifecycle;
    private TicketServiceView view;

    public TicketServiceModule(LifecycleProvider lifecycle, TicketServiceView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    TicketServiceView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }


    /**
     * The arguments come from the graph, not from the fields. In this component they are this
     * module's own lifecycle and view.
     */
    @Provides
    TicketServiceModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, TicketServiceView view) {
        return new TicketServiceModel(lifecycle, service, view);
    }
}
