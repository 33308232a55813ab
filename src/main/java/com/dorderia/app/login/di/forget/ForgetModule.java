/*
 * Stores the lifecycle and view given by the caller and exposes them. It also exposes a
 * ForgetViewModel built from them and a RetrofitService supplied by the graph.
 */
package com.dorderia.app.login.di.forget;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class ForgetModule {
    private ForgetView view;
    private LifecycleProvider lifecycle;

    public ForgetModule(LifecycleProvider lifecycle, ForgetView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ForgetView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * The lifecycle and view arrive through the providers above, so each new view model shares
     * this module's stored objects.
     */
    @Provides
    ForgetViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ForgetView view) {
        return new ForgetViewModel(lifecycle, service, view);
    }

}
