/*
 * Holds the lifecycle provider and view that the screen passes in and hands them back to the
 * graph. It builds the view model from them plus a RetrofitService that the module does not
 * provide itself. Each screen needs its own module, because the module keeps that screen's view.
 */
package com.dorderia.app.active.di.detail;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveDetailsModule {
    private ActiveDetailsView view;
    private LifecycleProvider lifecycle;

    public ActiveDetailsModule(LifecycleProvider lifecycle, ActiveDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ActiveDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Each call constructs a new view model; nothing here caches it.
     */
    @Provides
    ActiveDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ActiveDetailsView view) {
        return new ActiveDetailsViewModel(lifecycle, service, view);
    }
}
