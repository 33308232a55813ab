/*
 * Keeps the lifecycle provider, view and activity flag given at construction. It provides each of
 * them, plus a MemberViewModel built from them and a RetrofitService supplied by another part of
 * the graph.
 */
package com.dorderia.app.group.di.member;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class MemberModule {
    private LifecycleProvider lifecycle;
    private MemberView view;
    private boolean isActivity;

    public MemberModule(LifecycleProvider lifecycle, MemberView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    MemberView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * All arguments except the RetrofitService come from the provider methods above, and each call
     * creates a new view model.
     */
    @Provides
    MemberViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MemberView view, boolean isActivity) {
        return new MemberViewModel(lifecycle, service, view,isActivity);
    }
}
