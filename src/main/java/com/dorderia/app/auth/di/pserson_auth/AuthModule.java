/*
 * Supplies objects to AuthComponent. The lifecycle and view are passed in by whoever builds the
 * module. The AuthViewModel is assembled from those two plus the retrofit service that
 * AppComponent provides.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

/**
 * 类描述：作为提供对象的地方，和Component配套使用,里面可以有很多个对象提供，也就是多个@Provides
 */
@Module
public class AuthModule {

    /**
     * Held as given, and returned unchanged by provideLifecycleProvider on every request.
     */
    private LifecycleProvider lifecycle;
    private AuthView view;

    public AuthModule(LifecycleProvider lifecycle, AuthView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    AuthView provideLoginView() {
        return this.view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return this.lifecycle;
    }

    /**
     * Constructs a new AuthViewModel on every call, and nothing in this module keeps it. Two
     * requests therefore give two view models that share the same lifecycle and view.
     */
    @Provides
    AuthViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService retrofitService, AuthView view) {
        return new AuthViewModel(lifecycle,retrofitService,view);
    }


}
