/*
 * Holds a lifecycle and a MyOrderView from construction and offers them, together with a
 * RetrofitService from AppComponent, to create a MyOrderViewModel.
 */
package com.dorderia.app.my.order.di.order;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {

    private LifecycleProvider lifecycle;
    private MyOrderView view;

    public MyOrderModule(LifecycleProvider lifecycle, MyOrderView  view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MyOrderView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Each call yields a separate view model, and so a separate page counter.
     */
    @Provides
    MyOrderViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderView view) {
        return new MyOrderViewModel(lifecycle, service, view);
    }
}
