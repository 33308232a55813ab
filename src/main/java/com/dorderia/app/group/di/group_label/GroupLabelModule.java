/*
 * Holds the lifecycle, view and screen-type flag given at construction. It supplies them, with a
 * RetrofitService from elsewhere in the graph, to build a GroupLabelViewModel.
 */
package com.dorderia.app.group.di.group_label;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupLabelModule {
    private GroupLabelView view;
    private LifecycleProvider lifecycle;
    /**
     * In the view model, true selects Activity lifecycle events and false selects Fragment events.
     */
    private  boolean isActivity;

    public GroupLabelModule(LifecycleProvider lifecycle, GroupLabelView view,boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity  = isActivity;
    }

    @Provides
    boolean provideIsActivity(){
        return isActivity;
    }

    @Provides
    GroupLabelView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Returns a new instance on every call, and the module keeps no reference to it.
     */
    @Provides
    GroupLabelViewModel provideLoginViewModel(LifecycleProvider lifecycleProvider, RetrofitService service, GroupLabelView view, boolean isActivity) {
        return new GroupLabelViewModel(lifecycleProvider, service, view, isActivity);
    }
}
