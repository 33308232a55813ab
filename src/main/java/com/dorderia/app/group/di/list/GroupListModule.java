/*
 * Holds the lifecycle provider, view callback and activity flag passed in at construction. It
 * provides them, along with a GroupListViewModel built from them and a RetrofitService supplied by
 * another part of the graph.
 */
package com.dorderia.app.group.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class GroupListModule {
    private LifecycleProvider lifecycle;
    private GroupListView view;
    private boolean isActivity;

    public GroupListModule(LifecycleProvider lifecycle, GroupListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    GroupListView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Every argument except the RetrofitService comes from the other provider methods here, and
     * each call builds a new view model.
     */
    @Provides
    GroupListViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, GroupListView view, boolean isActivity) {
        return new GroupListViewModel(lifecycle, service, view,isActivity);
    }
}
