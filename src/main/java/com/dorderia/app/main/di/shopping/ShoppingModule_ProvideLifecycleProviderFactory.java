/*
 * Exposes ShoppingModule's lifecycle binding both as a Factory object and as static helpers. get
 * delegates to provideInstance, which delegates to proxyProvideLifecycleProvider, so every path
 * ends in the same module call.
 */
package com.dorderia.app.main.di.shopping;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final ShoppingModule module;

    public ShoppingModule_ProvideLifecycleProviderFactory(ShoppingModule module) {
        this.module = module;
    }

    @Override
    public LifecycleProvider get() {
        return provideInstance(module);
    }

    public static LifecycleProvider provideInstance(ShoppingModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static ShoppingModule_ProvideLifecycleProviderFactory create(ShoppingModule module) {
        return new ShoppingModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * A null lifecycle given to the module's constructor surfaces here as a NullPointerException
     * with this message, not when the module is built.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(ShoppingModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
