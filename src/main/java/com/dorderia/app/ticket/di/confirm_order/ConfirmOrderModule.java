/*
 * Dagger module that holds the activity's lifecycle and its view callback, hands both back as
 * bindings, and combines them with the app-wide RetrofitService into a new ConfirmOrderViewModel.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmOrderModule {

    private LifecycleProvider lifecycle;
    private ConfirmOrderView  view;

    /**
     * Both values are kept exactly as given; the provide methods return them unchanged, and Dagger
     * rejects a null return from either.
     */
    public ConfirmOrderModule(LifecycleProvider lifecycle, ConfirmOrderView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ConfirmOrderView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ConfirmOrderViewModel provideLoginViewModel(LifecycleProvider provider,
                                       RetrofitService service, ConfirmOrderView view) {
        return new ConfirmOrderViewModel(provider, service, view);
    }
}
