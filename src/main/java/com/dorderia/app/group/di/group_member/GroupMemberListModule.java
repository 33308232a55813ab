/*
 * Carries the per-screen values the app graph cannot supply: the lifecycle, the view callbacks and
 * whether the host is an activity. It exposes each as a Dagger binding, and combines them with the
 * Retrofit service into a GroupMemberListViewModel. The caller must create it before building the
 * component.
 */
package com.dorderia.app.group.di.group_member;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class GroupMemberListModule {

    private LifecycleProvider lifecycle;
    private GroupMemberListView view;
    private boolean isActivity;

    public GroupMemberListModule(LifecycleProvider lifecycle,
                       GroupMemberListView view,boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    GroupMemberListView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    GroupMemberListViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,
                                         GroupMemberListView view, boolean isActivity) {
        // Not scoped, so each request for the view model builds a new one.
        return new GroupMemberListViewModel(lifecycle, service, view, isActivity);
    }
}
