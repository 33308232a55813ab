/*
 * Holds the lifecycle and view passed to its constructor and hands them back as bindings. It
 * builds a MallCategoryDetailsViewModel from those plus a RetrofitService supplied from outside.
 */
package com.dorderia.app.mall.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MallCategoryDetailsModule {

    private LifecycleProvider lifecycle;
    private MallCategoryDetailsView view;

    /**
     * Nulls are accepted here; they fail later in the factories' null checks.
     */
    public MallCategoryDetailsModule(LifecycleProvider lifecycle, MallCategoryDetailsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MallCategoryDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    MallCategoryDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MallCategoryDetailsView view) {
        return new MallCategoryDetailsViewModel(lifecycle, service, view);
    }
}
