/*
 * Holds the lifecycle provider and view that are passed in at construction. It offers them as
 * injectable bindings, along with a MyActiveDetailsViewModel built from them and a
 * RetrofitService.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class MyActiveDetailsModule {
    private LifecycleProvider lifecycle;
    private MyActiveDetailsView view;

    public MyActiveDetailsModule(LifecycleProvider lifecycle,
                                 MyActiveDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MyActiveDetailsView provideLoginView() {
        return this.view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return this.lifecycle;
    }

    @Provides
    MyActiveDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MyActiveDetailsView view) {
        return new MyActiveDetailsViewModel(lifecycle, service, view);
    }


}
