/*
 * Carries the lifecycle, the GroupTypeView callbacks and the activity flag as Dagger bindings for
 * one screen. It combines them with the Retrofit service from the app graph into a
 * GroupTypeViewModel. It must be constructed before the component is built.
 */
package com.dorderia.app.group.di.group_type;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class GroupTypeModule {

    private LifecycleProvider lifecycle;
    private GroupTypeView view;
    private boolean isActivity;

    public GroupTypeModule(LifecycleProvider lifecycle,
                       GroupTypeView view,boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    GroupTypeView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    GroupTypeViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,
                                         GroupTypeView view, boolean isActivity) {
        // Not scoped, so each request for the view model builds a new one.
        return new GroupTypeViewModel(lifecycle, service, view, isActivity);
    }
}
