/*
 * Supplies the select-location bindings. The lifecycle and view given to the constructor are
 * handed back unchanged, and a new SelectLocationViewModel is built from them plus the
 * RetrofitService that the AppComponent dependency provides.
 */
package com.dorderia.app.apply.di.location;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectLocationModule {

    private SelectLocationView view;
    private LifecycleProvider lifecycle;

    public SelectLocationModule(LifecycleProvider lifecycle, SelectLocationView view)
    {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    SelectLocationView provideLoginView()
    {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider()
    {
        return lifecycle;
    }

    /**
     * Creates a fresh view model on each call; nothing here caches it.
     */
    @Provides
    SelectLocationViewModel provideLoginViewModel(LifecycleProvider lifecycle,
                                                  RetrofitService service,
                                                  SelectLocationView view)
    {
        return new SelectLocationViewModel(lifecycle,service,view);
    }
}
