/*
 * Holds the lifecycle and view given by its creator and offers them as bindings, along with a
 * VersionViewModel built from them and a RetrofitService.
 */
package com.dorderia.app.main.di.version;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionModule {

    private LifecycleProvider lifecycle;
    private VersionView view;

    public VersionModule(LifecycleProvider lifecycle, VersionView view){
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    VersionView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider(){
        return lifecycle;
    }

    /**
     * Returns a fresh VersionViewModel on every call; nothing here caches it.
     */
    @Provides
    VersionViewModel provideLoginViewModel(LifecycleProvider lifecycle,RetrofitService service,VersionView view){
        return new VersionViewModel(lifecycle,service,view);
    }


}
