/*
 * Supplies the search screen's bindings. The lifecycle provider and view given at construction are
 * returned as they are, and the view model binding combines them with a RetrofitService that is
 * supplied from elsewhere in the graph.
 */
package com.dorderia.app.search.di.goods;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsSearchModule {
    private LifecycleProvider lifecycle;
    private GoodsSearchView view;

    public GoodsSearchModule(LifecycleProvider lifecycle, GoodsSearchView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    GoodsSearchView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Builds a new view model on every call; nothing here caches it.
     */
    @Provides
    GoodsSearchViewModel provideLoginViewModel(
            LifecycleProvider lifecycle,
            RetrofitService service,
            GoodsSearchView view) {
        return new GoodsSearchViewModel(lifecycle, service, view);
    }
}
