/*
 * Exposes the module's view through get or a static call; both routes end in
 * proxyProvideLoginView, which calls provideLoginView and rejects a null result.
 */
package com.dorderia.app.shopping.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingDetailsModule_ProvideLoginViewFactory implements Factory<ShoppingDetailsView> {
    private final ShoppingDetailsModule module;

    public ShoppingDetailsModule_ProvideLoginViewFactory(ShoppingDetailsModule module) {
        this.module = module;
    }

    @Override
    public ShoppingDetailsView get() {
        return provideInstance(module);
    }

    public static ShoppingDetailsView provideInstance(ShoppingDetailsModule module) {
        return proxyProvideLoginView(module);
    }

    public static ShoppingDetailsModule_ProvideLoginViewFactory create(ShoppingDetailsModule module) {
        return new ShoppingDetailsModule_ProvideLoginViewFactory(module);
    }

    /**
     * The component calls this static form directly rather than creating a factory, so this check
     * is what stops a null view from reaching the view model.
     */
    public static ShoppingDetailsView proxyProvideLoginView(ShoppingDetailsModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
