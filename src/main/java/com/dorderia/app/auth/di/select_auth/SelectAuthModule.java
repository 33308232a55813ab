/*
 * Supplies objects to SelectAuthComponent. The lifecycle and view come from the caller. The
 * SelectAuthViewModel is built from those two plus the retrofit service that AppComponent
 * provides.
 */
package com.dorderia.app.auth.di.select_auth;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * 类描述：作为提供对象的地方，和Component配套使用,里面可以有很多个对象提供，也就是多个@Provides
 */
@Module
public class SelectAuthModule {

    private LifecycleProvider lifecycle;
    /**
     * The one view that receives results from every view model this module creates.
     */
    private SelectAuthView view;

    public SelectAuthModule(LifecycleProvider lifecycle, SelectAuthView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    SelectAuthView provideLoginView() {
        return this.view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return this.lifecycle;
    }

    @Provides
    SelectAuthViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService retrofitService, SelectAuthView view) {
        return new SelectAuthViewModel(lifecycle,retrofitService,view);
    }


}
