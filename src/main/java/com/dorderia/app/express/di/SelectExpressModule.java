/*
 * Supplies the lifecycle and SelectExpressView given to its constructor, and builds a
 * SelectExpressViewModel from a lifecycle, a RetrofitService and a view.
 */
package com.dorderia.app.express.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectExpressModule {

    private LifecycleProvider lifecycle;
    private SelectExpressView view;


    public SelectExpressModule(LifecycleProvider lifecycle, SelectExpressView view){
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    SelectExpressView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider(){
        return lifecycle;
    }

    @Provides
    SelectExpressViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service,
                                                 SelectExpressView view){
        return new SelectExpressViewModel(lifecycle, service, view);
    }
}
