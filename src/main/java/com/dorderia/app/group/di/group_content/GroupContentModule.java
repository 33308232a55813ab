/*
 * Keeps the lifecycle, view and activity flag given at construction and exposes each as a binding.
 * provideLoginViewModel combines them with a RetrofitService into a new GroupContentViewModel on
 * every call, while the other three return the same stored objects.
 */
package com.dorderia.app.group.di.group_content;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupContentModule {

    private LifecycleProvider lifecycle;
    private GroupContentView view;
    /**
     * Passed through to the view model, where it picks which lifecycle event ends list requests.
     */
    private boolean isActivity;

    public GroupContentModule(LifecycleProvider lifecycle, GroupContentView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    GroupContentView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    GroupContentViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service
            , GroupContentView view, boolean isActivity) {
        return new GroupContentViewModel(lifecycle, service, view, isActivity);
    }
}
