/*
 * Supplies Dagger with the lifecycle provider, the ContentView callback and the activity flag
 * given at construction. It combines them with AppComponent's RetrofitService to build a
 * ContentViewModel.
 */
package com.dorderia.app.group.di.content;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentModule {

    private LifecycleProvider lifecycle;
    private ContentView view;
    private boolean isActivity;

    public ContentModule(LifecycleProvider lifecycle, ContentView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    ContentView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Each call returns a new ContentViewModel. The lifecycle, view and flag arguments come from
     * this module's own provides methods.
     */
    @Provides
    ContentViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ContentView view, boolean isActivity) {
        return new ContentViewModel(lifecycle, service, view, isActivity);
    }

}
