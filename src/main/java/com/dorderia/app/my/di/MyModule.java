/*
 * Supplies the LifecycleProvider and MyView given to its constructor and builds a MyViewModel from
 * them plus a RetrofitService. Each provideLoginViewModel call makes a new instance, and null
 * values fail only later in the factories' checkNotNull.
 */
package com.dorderia.app.my.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MyModule {
    private LifecycleProvider lifecycle;
    private MyView view;

    public MyModule(LifecycleProvider lifecycle, MyView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MyView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    MyViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MyView view) {
        return new MyViewModel(lifecycle, service, view);
    }
}
