/*
 * Exposes ShoppingModule's view binding as a Factory and as static helpers; get, provideInstance
 * and proxyProvideLoginView form one chain to provideLoginView.
 */
package com.dorderia.app.main.di.shopping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingModule_ProvideLoginViewFactory implements Factory<ShoppingView> {
    private final ShoppingModule module;

    public ShoppingModule_ProvideLoginViewFactory(ShoppingModule module) {
        this.module = module;
    }

    @Override
    public ShoppingView get() {
        return provideInstance(module);
    }

    public static ShoppingView provideInstance(ShoppingModule module) {
        return proxyProvideLoginView(module);
    }

    public static ShoppingModule_ProvideLoginViewFactory create(ShoppingModule module) {
        return new ShoppingModule_ProvideLoginViewFactory(module);
    }

    /**
     * Fails with a NullPointerException when the module was built with a null view, so callers
     * never receive null.
     */
    public static ShoppingView proxyProvideLoginView(ShoppingModule instance) {
        return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
