/*
 * Holds per-screen values, fixed once by the constructor, and supplies them to the group view
 * model. The RetrofitService parameter of provideLoginViewModel comes from the graph, not from
 * this module.
 */
package com.dorderia.app.group.di.my_group;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class MyGroupModule {

    private LifecycleProvider lifecycle;
    private MyGroupView view;
    /**
     * Chooses the lifecycle event that ends the view model's requests: activity destroy when true,
     * fragment view destroy when false.
     */
    private boolean isActivity;

    public MyGroupModule(LifecycleProvider lifecycle, MyGroupView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    MyGroupView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    MyGroupViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MyGroupView view, boolean isActivity) {
        return new MyGroupViewModel(lifecycle, service, view, isActivity);
    }
}
