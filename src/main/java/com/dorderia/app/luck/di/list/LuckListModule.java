/*
 * Carries what the list host passes in (its lifecycle provider, its view, and whether it is an
 * activity) and offers these for injection together with a new LuckListViewModel.
 */
package com.dorderia.app.luck.di.list;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class LuckListModule {

    private LifecycleProvider lifecycle;
    private LuckListView view;
    private boolean isActivity;

    public LuckListModule(LifecycleProvider lifecycle, LuckListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    Boolean provideIsActivity() {
        // Autoboxing a primitive never gives null, so the downstream non-null check always passes.
        return isActivity;
    }

    @Provides
    LuckListView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    LuckListViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckListView view, boolean isActivity) {
        return new LuckListViewModel(lifecycle, service, view, isActivity);
    }

}
