/*
 * Dagger module that holds the activity's lifecycle and OrderDetailsView, exposes both as
 * bindings, and combines them with RetrofitService into a new OrderDetailsViewModel.
 */
package com.dorderia.app.ticket.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailsModule {

    private LifecycleProvider lifecycle;
    private OrderDetailsView  view;

    public OrderDetailsModule(LifecycleProvider lifecycle, OrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    OrderDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Creates a new view model on every call; the parameters come from this module's other two
     * bindings and from the component's RetrofitService.
     */
    @Provides
    OrderDetailsViewModel provideLoginViewModel(LifecycleProvider provider,
                                                RetrofitService service, OrderDetailsView view) {
        return new OrderDetailsViewModel(provider, service, view);
    }
}
