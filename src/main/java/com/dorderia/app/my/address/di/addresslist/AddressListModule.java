/*
 * Dagger module that hands the lifecycle provider and view callback passed to its constructor to
 * the graph, and builds an AddressListViewModel from them plus the injected RetrofitService.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressListModule {

    private LifecycleProvider lifecycle;
    private AddressListView view;

    public AddressListModule(LifecycleProvider lifecycle, AddressListView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    AddressListView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    AddressListViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, AddressListView view) {
        return new AddressListViewModel(lifecycle, service, view);
    }
}
