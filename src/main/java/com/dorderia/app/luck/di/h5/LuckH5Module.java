/*
 * Holds the lifecycle provider and view handed in by the host screen, and offers them for
 * injection together with a new LuckH5ViewModel built from them and a RetrofitService.
 */
package com.dorderia.app.luck.di.h5;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class LuckH5Module {

    private LifecycleProvider lifecycle;
    private LuckH5View view;

    public LuckH5Module(LifecycleProvider lifecycle, LuckH5View view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    LuckH5View provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    LuckH5ViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckH5View view) {
        return new LuckH5ViewModel(lifecycle, service, view);
    }

}
