/*
 * Keeps the lifecycle provider and MallView passed in by the caller and exposes them as bindings.
 * It also builds a MallViewModel from those two and from a RetrofitService that comes from the
 * component's dependencies.
 */
package com.dorderia.app.main.di.mall;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {
    private LifecycleProvider lifecycle;
    private MallView view;

    public MallModule(LifecycleProvider lifecycle, MallView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    MallView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * The three parameters are filled by the component from the two providers above and from
     * AppComponent.
     */
    @Provides
    MallViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, MallView view) {
        return new MallViewModel(lifecycle, service, view);
    }
}
