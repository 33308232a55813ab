/*
 * Keeps the lifecycle provider and PerfectUserInfoView passed at construction and offers them as
 * bindings. provideLoginViewModel joins them with a RetrofitService from the graph and returns a
 * new PerfectUserInfoViewModel on every call, so whoever builds the module decides which view
 * receives the results.
 */
package com.dorderia.app.login.di.perfect;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class PerfectUserInfoModule {
    private LifecycleProvider lifecycle;
    private PerfectUserInfoView view;

    public PerfectUserInfoModule(LifecycleProvider lifecycle, PerfectUserInfoView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    PerfectUserInfoView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    PerfectUserInfoViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, PerfectUserInfoView view) {
        return new PerfectUserInfoViewModel(lifecycle, service, view);
    }
}
