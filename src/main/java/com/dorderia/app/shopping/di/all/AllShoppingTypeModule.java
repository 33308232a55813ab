/*
 * Holds the screen's lifecycle and view callback passed in at construction, and hands them to the
 * graph unchanged. The view model method combines both with a RetrofitService taken from the
 * graph.
 */
package com.dorderia.app.shopping.di.all;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AllShoppingTypeModule {
    private LifecycleProvider lifecycle;
    private AllShoppingTypeView view;

    public AllShoppingTypeModule(LifecycleProvider lifecycle, AllShoppingTypeView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    AllShoppingTypeView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Builds a new AllShoppingTypeViewModel on every call, so this method keeps no single shared
     * instance.
     */
    @Provides
    AllShoppingTypeViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, AllShoppingTypeView view) {
        return new AllShoppingTypeViewModel(lifecycle, service, view);
    }
}
