/*
 * Exposes the module's lifecycle either through a factory instance's get or through static calls.
 * get and provideInstance both end in proxyProvideLifecycleProvider, the single place where the
 * null check happens.
 */
package com.dorderia.app.shopping.di;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingDetailsModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final ShoppingDetailsModule module;

    public ShoppingDetailsModule_ProvideLifecycleProviderFactory(ShoppingDetailsModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(ShoppingDetailsModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static ShoppingDetailsModule_ProvideLifecycleProviderFactory create(ShoppingDetailsModule module) {
        return new ShoppingDetailsModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * If the module was built with a null lifecycle, this throws a NullPointerException with the
     * given message, so no view model receives a null lifecycle by this route.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(ShoppingDetailsModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
