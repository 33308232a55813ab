/*
 * Holds the per-screen values Dagger cannot create itself: the lifecycle provider, the callback
 * view and the activity flag passed at construction. It combines them with an injected
 * RetrofitService to build a GroupCategoryViewModel.
 */
package com.dorderia.app.group.di.category;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupCategoryModule {

    private LifecycleProvider lifecycle;
    private GroupCategoryView view;
    private boolean isActivity;

    public GroupCategoryModule(LifecycleProvider lifecycle, GroupCategoryView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity() {
        return isActivity;
    }

    @Provides
    GroupCategoryView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * The lifecycle, view and flag parameters come from this module's other provides methods, and
     * the service comes from AppComponent. Each call creates a new view model.
     */
    @Provides
    GroupCategoryViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, GroupCategoryView view, boolean isActivity) {
        return new GroupCategoryViewModel(lifecycle, service, view, isActivity);
    }

}
