/*
 * Provides the add-address screen's dependencies. It hands back the lifecycle and view passed into
 * its constructor and builds a new AddAddressViewModel from them plus the Retrofit service.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class AddAddressModule {
    private AddAddressView view;
    private LifecycleProvider lifecycle;

    /**
     * Both values come from the caller, typically the activity itself. A null here fails later at
     * the non-null checks in the generated factories.
     */
    public AddAddressModule(LifecycleProvider lifecycle, AddAddressView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    AddAddressView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    /**
     * A new view model is created each time this is called, because the method has no scope
     * annotation.
     */
    @Provides
    AddAddressViewModel provideLoginViewModel(LifecycleProvider provider, RetrofitService service, AddAddressView view) {
        return new AddAddressViewModel(provider, service, view);
    }
}
