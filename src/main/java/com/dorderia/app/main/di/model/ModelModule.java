/*
 * Holds the lifecycle provider and view given by the caller and returns them as bindings. It then
 * combines them with a RetrofitService from the component to construct ModelViewModel.
 */
package com.dorderia.app.main.di.model;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class ModelModule {
    private LifecycleProvider lifecycle;
    private ModelView view;

    public ModelModule(LifecycleProvider lifecycle, ModelView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ModelView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * Lifecycle and view come through this module's own provide methods, while the service comes
     * from the AppComponent dependency.
     */
    @Provides
    ModelViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ModelView view) {
        return new ModelViewModel(lifecycle, service, view);
    }
}
