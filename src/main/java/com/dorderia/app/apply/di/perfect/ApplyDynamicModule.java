/*
 * Supplies the apply-dynamic bindings. The lifecycle and view passed to the constructor are
 * returned unchanged, and each ApplyDynamicViewModel request builds a new instance from them plus
 * the RetrofitService supplied by AppComponent.
 */
package com.dorderia.app.apply.di.perfect;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyDynamicModule {


    private ApplyDynamicView view;
    private LifecycleProvider lifecycle;

    /**
     * Both arguments must be non-null by injection time, because the factories for these bindings
     * reject null returns.
     */
    public ApplyDynamicModule(LifecycleProvider lifecycle, ApplyDynamicView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ApplyDynamicView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ApplyDynamicViewModel provideLoginViewModel(LifecycleProvider lifecycle,
                                                RetrofitService service,
                                                ApplyDynamicView view) {
        return new ApplyDynamicViewModel(lifecycle, service, view);
    }

}
