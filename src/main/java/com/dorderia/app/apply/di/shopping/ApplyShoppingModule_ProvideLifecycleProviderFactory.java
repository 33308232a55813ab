/*
 * Provider that hands out the module's LifecycleProvider. get() delegates to the static
 * provideInstance, which calls the proxy, which calls the module method. The component in this
 * document skips the factory object and calls the static proxy directly. The proxy turns a null
 * return into a NullPointerException carrying the message below.
 */
package com.dorderia.app.apply.di.shopping;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyShoppingModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final ApplyShoppingModule module;

    public ApplyShoppingModule_ProvideLifecycleProviderFactory(ApplyShoppingModule module) {
        this.module = module;
    }

    /**
     * Asks the module again on every call, with no caching, though the module returns the same
     * stored object each time.
     */
    public LifecycleProvider get() {
        return provideInstance(this.module);
    }

    public static LifecycleProvider provideInstance(ApplyShoppingModule module) {
        return proxyProvideLifecycleProvider(module);
    }

    public static ApplyShoppingModule_ProvideLifecycleProviderFactory create(ApplyShoppingModule module) {
        return new ApplyShoppingModule_ProvideLifecycleProviderFactory(module);
    }

    /**
     * Shared entry point used by both get() and the component.
     */
    public static LifecycleProvider proxyProvideLifecycleProvider(ApplyShoppingModule instance) {
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
