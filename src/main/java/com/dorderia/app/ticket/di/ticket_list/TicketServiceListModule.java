/*
 * Dagger module that holds the lifecycle, view and isActivity flag given by the caller. It exposes
 * the lifecycle and view as bindings and builds a TicketServiceListModel from them plus the
 * RetrofitService that AppComponent provides.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketServiceListModule {
    private LifecycleProvider lifecycle;
    private TicketServiceListView view;
    /**
     * Not a binding of its own; it only reaches the model through provideLoginViewModel.
     */
    private boolean isActivity;

    public TicketServiceListModule(LifecycleProvider lifecycle, TicketServiceListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    TicketServiceListView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    TicketServiceListModel provideLoginViewModel(LifecycleProvider l, RetrofitService s, TicketServiceListView v) {
        // Returns a new model on every call and passes along the flag fixed when the module was
        // built.
        return new TicketServiceListModel(l, s, v,isActivity);
    }
}
