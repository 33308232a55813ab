/*
 * Supplies the Dagger bindings for the list screen. It holds the lifecycle, the view and the
 * activity-or-fragment flag passed in by the caller and hands them back. It also combines them
 * with the app's Retrofit service into a new list view model.
 */
package com.dorderia.app.active.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveListModule {

    private LifecycleProvider lifecycle;
    private ActiveListView view;
    /**
     * True when the host is an activity; the view model uses it to choose which lifecycle event
     * ends its requests.
     */
    private boolean isActivity;

    public ActiveListModule(LifecycleProvider lifecycle, 
            ActiveListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }


    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    ActiveListView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }


    @Provides
    ActiveListViewModel provideLoginViewModel(LifecycleProvider lifecycle, 
                                             RetrofitService service, 
                                             ActiveListView view,
                                             boolean isActivity) {
        return new ActiveListViewModel(lifecycle, service, view, isActivity);
    }
}
