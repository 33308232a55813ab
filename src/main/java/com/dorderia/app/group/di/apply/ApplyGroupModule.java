/*
 * Dagger module that hands out the lifecycle, view and activity flag given to its constructor, and
 * builds an ApplyGroupViewModel from them plus a RetrofitService taken from the dependency
 * component.
 */
package com.dorderia.app.group.di.apply;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyGroupModule {
    private LifecycleProvider lifecycle;
    private ApplyGroupView view;
    /**
     * True when the host is an activity; the view model uses it to pick which lifecycle event ends
     * its requests.
     */
    private boolean isActivity;

    public ApplyGroupModule(LifecycleProvider lifecycle, ApplyGroupView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.view = view;
        this.isActivity = isActivity;
    }

    @Provides
    boolean provideIsActivity(){
        return isActivity;
    }

    @Provides
    ApplyGroupView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ApplyGroupViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ApplyGroupView view, boolean isActivity) {
        return new ApplyGroupViewModel(lifecycle, service, view, isActivity);
    }

}
