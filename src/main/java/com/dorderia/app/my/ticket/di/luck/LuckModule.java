/*
 * Holds the lifecycle provider and view passed in by the caller. It supplies them to the injection
 * graph, together with a new LuckViewModel built from them and a RetrofitService.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LuckModule {
    private LifecycleProvider lifecycle;
    private LuckView view;

    public LuckModule(LifecycleProvider lifecycle, LuckView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    LuckView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Builds a new instance on each call; nothing here caches it.
     */
    @Provides
    LuckViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckView view) {
        return new LuckViewModel(lifecycle, service, view);
    }

}
