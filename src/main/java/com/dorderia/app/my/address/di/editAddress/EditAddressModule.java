/*
 * Supplies the lifecycle provider and EditAddressView given to its constructor, and constructs an
 * EditAddressViewModel from them plus the RetrofitService from the graph.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class EditAddressModule {

    private LifecycleProvider lifecycle;
    private EditAddressView view;

    public EditAddressModule(LifecycleProvider lifecycle, EditAddressView view) {
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    EditAddressView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    EditAddressViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, EditAddressView view) {
        return new EditAddressViewModel(lifecycle, service, view);
    }
}
