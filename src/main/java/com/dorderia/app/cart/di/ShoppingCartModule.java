/*
 * Supplies the cart view model's inputs. The lifecycle provider and view given to the constructor
 * are returned as they are, and provideLoginViewModel combines them with a RetrofitService into a
 * ShoppingCartViewModel.
 */
package com.dorderia.app.cart.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingCartModule {

    private LifecycleProvider lifecycle;
    private ShoppingCartView view;

    public ShoppingCartModule(LifecycleProvider lifecycleProvider, ShoppingCartView shoppingCartView){
        this.lifecycle = lifecycleProvider;
        this.view = shoppingCartView;
    }

    @Provides
    ShoppingCartView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ShoppingCartViewModel provideLoginViewModel(LifecycleProvider lifecycle, RetrofitService service, ShoppingCartView view) {
        return new ShoppingCartViewModel(lifecycle,service,view);
    }
}
