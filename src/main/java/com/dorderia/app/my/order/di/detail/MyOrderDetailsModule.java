/*
 * Holds the lifecycle and view passed in at construction and offers them, together with a
 * RetrofitService from elsewhere in the graph, as the ingredients of a new
 * MyOrderDetailsViewModel.
 */
package com.dorderia.app.my.order.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class MyOrderDetailsModule {

    private LifecycleProvider lifecycle;
    private MyOrderDetailsView view;

    public MyOrderDetailsModule(LifecycleProvider lifecycle, MyOrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MyOrderDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Returns a new view model on every call, since nothing here keeps the instance.
     */
    @Provides
    MyOrderDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderDetailsView view) {
        return new MyOrderDetailsViewModel(lifecycle, service, view);
    }
}
