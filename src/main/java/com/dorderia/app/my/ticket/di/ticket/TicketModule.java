/*
 * Holds the lifecycle provider and view passed in at construction and exposes both as bindings. It
 * also binds a TicketViewModel built from them plus a RetrofitService.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketModule {
    private LifecycleProvider lifecycle;
    private TicketView view;

    public TicketModule(LifecycleProvider lifecycle, TicketView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    TicketView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * The module holds no RetrofitService, so the component supplies this argument from
     * AppComponent.
     */
    @Provides
    TicketViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,
                                        TicketView view){
        return new TicketViewModel(lifecycle,service,view);
    }
}
