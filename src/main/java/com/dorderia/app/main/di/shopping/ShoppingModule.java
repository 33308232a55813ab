/*
 * Holds the lifecycle and view handed in by its creator and offers them as bindings, along with a
 * ShoppingViewModel built from them and a RetrofitService.
 */
package com.dorderia.app.main.di.shopping;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingModule {

    private LifecycleProvider lifecycle;
    private ShoppingView view;

    public ShoppingModule(LifecycleProvider lifecycle, ShoppingView view){
        this.lifecycle = lifecycle;
        this.view = view;
    }

    @Provides
    ShoppingView provideLoginView(){
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider(){
        return lifecycle;
    }

    /**
     * Builds a new ShoppingViewModel on each call; the lifecycle and view arrive through the two
     * bindings above.
     */
    @Provides
    ShoppingViewModel provideLoginViewModel( LifecycleProvider lifecycle, RetrofitService service , ShoppingView view){
        return new ShoppingViewModel(lifecycle,service,view);
    }


}
