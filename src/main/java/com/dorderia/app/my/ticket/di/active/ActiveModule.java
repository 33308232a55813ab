/*
 * Supplies the ActiveView, LifecycleProvider and ActiveViewModel bindings for ActiveComponent. The
 * view and lifecycle are taken from the caller in the constructor. The view model is built from
 * those two plus a RetrofitService that comes from the dependency component.
 */
package com.dorderia.app.my.ticket.di.active;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveModule {
    private ActiveView view;
    private LifecycleProvider lifecycle;

    public ActiveModule(LifecycleProvider lifecycle, ActiveView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ActiveView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ActiveViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ActiveView view) {
        return new ActiveViewModel(lifecycle, service, view);
    }
}
