/*
 * Holds the lifecycle and view handed in by the screen and exposes them as injectable values,
 * together with a view model built from them and a Retrofit service.
 */
package com.dorderia.app.shopping.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingDetailsModule {

    private LifecycleProvider lifecycle;
    private ShoppingDetailsView view;

    /**
     * The second parameter becomes the view field despite its name; nothing here rejects null, but
     * the proxy factories throw when a provider returns null.
     */
    public ShoppingDetailsModule(LifecycleProvider lifecycle, ShoppingDetailsView unBindPhoneView) {
        this.lifecycle = lifecycle;
        this.view = unBindPhoneView;
    }

    @Provides
    ShoppingDetailsView provideLoginView() {
        return view;
    }

    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return lifecycle;
    }

    @Provides
    ShoppingDetailsViewModel provideLoginViewModel(LifecycleProvider lifecycleProvider, RetrofitService service, ShoppingDetailsView view) {
        return new ShoppingDetailsViewModel(lifecycleProvider, service, view);
    }


}
