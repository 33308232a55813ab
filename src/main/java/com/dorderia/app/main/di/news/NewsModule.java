/*
 * Holds the lifecycle provider and NewsView given by the caller and returns them as bindings. It
 * builds NewsViewModel from those plus a RetrofitService supplied by the component.
 */
package com.dorderia.app.main.di.news;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class NewsModule {
    private LifecycleProvider lifecycle;
    private NewsView view;

    public NewsModule(LifecycleProvider lifecycle, NewsView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    NewsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Lifecycle and view come through this module's own provide methods, and the service comes
     * from the AppComponent dependency.
     */
    @Provides
    NewsViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, NewsView view) {
        return new NewsViewModel(lifecycle, service, view);
    }
}
