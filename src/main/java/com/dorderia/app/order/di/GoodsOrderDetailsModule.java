/*
 * Holds the lifecycle provider and view passed to its constructor and hands them to Dagger. Dagger
 * also asks it for a GoodsOrderDetailsViewModel built from those two and a RetrofitService.
 */
package com.dorderia.app.order.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsOrderDetailsModule {

    private GoodsOrderDetailsView view;

    private LifecycleProvider lifecycle;

    public GoodsOrderDetailsModule(LifecycleProvider lifecycle,
            GoodsOrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }


    @Provides
    GoodsOrderDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    GoodsOrderDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, GoodsOrderDetailsView view) {
        return new GoodsOrderDetailsViewModel(lifecycle,service, view);
    }
}
