/*
 * Module that holds the caller's lifecycle and view and builds the upload view model from them. It
 * combines that pair with the RetrofitService supplied by AppComponent, so the module must be
 * built before the component.
 */
package com.dorderia.app.apply.di.shopping;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyShoppingModule {
    /**
     * Stored as passed in, with no null check here; the factories' checkNotNull catches a null
     * when it is first provided.
     */
    private LifecycleProvider lifecycle;

    private ApplyShoppingView view;

    public ApplyShoppingModule(LifecycleProvider lifecycle, ApplyShoppingView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ApplyShoppingView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * The service argument comes from the AppComponent dependency, not from this module. No scope
     * annotation is present, so each request builds a new view model.
     */
    @Provides
    ApplyShoppingViewModel provideLoginViewModel(LifecycleProvider lifecycle,
                                              RetrofitService service, ApplyShoppingView view) {
        return new ApplyShoppingViewModel(lifecycle,service,view);
    }
}
