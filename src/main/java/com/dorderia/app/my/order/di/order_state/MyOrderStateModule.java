/*
 * Holds a lifecycle provider and a view supplied by the caller and exposes both as bindings. It
 * then combines them with a RetrofitService to make a new MyOrderStateViewModel on each request.
 */
package com.dorderia.app.my.order.di.order_state;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrderStateModule {

    private LifecycleProvider lifecycle;

    private MyOrderStateView view;

    /**
     * Neither argument is checked here; a null only fails later, when a factory null-checks the
     * provide method's result.
     */
    public MyOrderStateModule(LifecycleProvider lifecycle, MyOrderStateView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MyOrderStateView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider(){
        return lifecycle;
    }

    @Provides
    MyOrderStateViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,MyOrderStateView view){
        return new MyOrderStateViewModel(lifecycle,service,view);
    }

}
