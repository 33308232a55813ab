/*
 * Dagger module that holds the activity's lifecycle and view callback, as handed in by the caller.
 * It exposes both so a BlackLIstViewModel can be built with the RetrofitService from AppComponent.
 */
package com.dorderia.app.black.di.forget;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackLIstModule {

    private BlackLIstView view;
    private LifecycleProvider lifecycle;

    public BlackLIstModule(LifecycleProvider lifecycle, BlackLIstView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    BlackLIstView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Has no scope annotation, so each request builds a fresh view model sharing the same view and
     * lifecycle.
     */
    @Provides
    BlackLIstViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, BlackLIstView view) {
        return new BlackLIstViewModel(lifecycle, service, view);
    }

}
