/*
 * Hands out the lifecycle and view given at construction. It also builds a new
 * SoldOutGoodsViewModel from them plus a RetrofitService supplied by the component.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class SoldOutGoodsModule {

    private LifecycleProvider lifecycle;
    private SoldOutGoodsView view;

    public SoldOutGoodsModule(LifecycleProvider lifecycle, SoldOutGoodsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    SoldOutGoodsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Creates a new view model each time it is called, and the module keeps no reference to it.
     */
    @Provides
    SoldOutGoodsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, SoldOutGoodsView view) {
        return new SoldOutGoodsViewModel(lifecycle, service, view);
    }
}
