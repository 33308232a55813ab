/*
 * Keeps the lifecycle provider and view given by whoever constructs it and offers them as
 * bindings. provideLoginViewModel combines them with a RetrofitService from the graph and returns
 * a new LoginViewModel on every call.
 */
package com.dorderia.app.login.di.login;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LifecycleProvider lifecycle;
    private LoginView view;

    public LoginModule(LifecycleProvider lifecycle, LoginView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    LoginView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    LoginViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, LoginView view) {
        return new LoginViewModel(lifecycle, service, view);
    }
}
