/*
 * Carries the lifecycle provider and view given at construction and offers them as bindings. It
 * also offers a PrizeDetailsViewModel built from them and the graph's RetrofitService.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PrizeDetailsModule {
    private LifecycleProvider lifecycle;
    private PrizeDetailsView view;

    public PrizeDetailsModule(LifecycleProvider lifecycle, PrizeDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    PrizeDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Constructs a new view model on each call; nothing is cached.
     */
    @Provides
    PrizeDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, PrizeDetailsView view) {
        return new PrizeDetailsViewModel(lifecycle, service, view);
    }

}
