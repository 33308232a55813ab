/*
 * Dagger module that holds the lifecycle and view given by the caller and exposes them as
 * bindings. It builds a TicketActionModel from those two plus the RetrofitService that
 * AppComponent provides.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketActionModule {
    private LifecycleProvider lifecycle;
    private TicketActionView view;

    /**
     * Stores the values without checking them; a null is only caught later by the factory proxies'
     * Preconditions checks.
     */
    public TicketActionModule(LifecycleProvider lifecycle, TicketActionView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    TicketActionView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    TicketActionModel provideLoginViewModel(LifecycleProvider l, RetrofitService s, TicketActionView v) {
        return new TicketActionModel(l, s, v);
    }
}
